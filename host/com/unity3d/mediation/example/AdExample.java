/*
 * Example: the ad SDK's load path run by hand through its real classes, under Robolectric, against the
 * ad-services stand-in (standin.adservices.AdServicesServer). It initializes, fetches a rewarded ad unit's
 * configuration, runs a waterfall over two example adapters (the first never answers and times out, the
 * second fills), sends the tracking events this produces, and reports a crash. Not a test: it runs only
 * when named, with the stand-in's URL:
 *
 *   mvn test -Dtest=AdExample -Dsurefire.failIfNoSpecifiedTests=false -Dads.url=http://127.0.0.1:8090
 */
package com.unity3d.mediation.example;

import android.content.Context;

import com.unity3d.mediation.AdObjectData;
import com.unity3d.mediation.AttemptCounter;
import com.unity3d.mediation.ConfigurationFetcher;
import com.unity3d.mediation.EndpointRegistry.EndpointType;
import com.unity3d.mediation.EndpointRegistryImpl;
import com.unity3d.mediation.ExternalData;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.gameinfo.AppGameInfo;
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient;
import com.unity3d.mediation.instantiationservice.SessionInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.reporting.CrashReporter;
import com.unity3d.mediation.retrymanager.RetryManagerImpl;
import com.unity3d.mediation.tracking.AdRequestInfo;
import com.unity3d.mediation.tracking.EventTrackerImpl;
import com.unity3d.mediation.tracking.HttpEventSender;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.utilities.AdvertisingInfoFetcher;
import com.unity3d.mediation.waterfallservice.AdapterFactory;
import com.unity3d.mediation.waterfallservice.AdapterLoader;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;
import com.unity3d.mediation.waterfallservice.WaterfallListener;
import com.unity3d.mediation.waterfallservice.WaterfallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdExample {

    @Test
    public void run() throws Exception {
        // Required: without it the run stops at once instead of trying some default address.
        String url = System.getProperty("ads.url");
        if (url == null) throw new IllegalStateException("no -Dads.url=http://127.0.0.1:PORT (the ad-services stand-in)");
        Context context = RuntimeEnvironment.getApplication();
        Map<EndpointType, String> urls = new EnumMap<>(EndpointType.class);
        // Every endpoint type maps to the same base URL, so initialization, configuration,
        // tracking and crash calls all reach the one server.
        for (EndpointType type : EndpointType.values()) urls.put(type, url);
        EndpointRegistryImpl endpoints = new EndpointRegistryImpl(urls);
        HttpEventSender sender = new HttpEventSender();
        SessionInfo session = new SessionInfo();
        AppGameInfo gameInfo = new AppGameInfo(context, new ExternalData(UUID.randomUUID().toString()));
        DeviceInfoProvider deviceInfo = new DeviceInfoProvider(context);
        // the SDK's own diagnostics logging: printed, not sent
        TrackingReporter reporter = (TrackingReporter) Proxy.newProxyInstance(TrackingReporter.class.getClassLoader(),
                new Class<?>[]{TrackingReporter.class}, (proxy, method, args) -> {
                    // Prints only the method name and ignores the arguments; returning null suits
                    // void and object results, while a method with a primitive return type would
                    // get a NullPointerException at its caller.
                    System.out.println("   reporter." + method.getName());
                    return null;
                });
        // The tracker and the client are built on the same endpoint registry, sender, session and
        // reporter objects.
        EventTrackerImpl tracker = new EventTrackerImpl(endpoints, session, sender, reporter, deviceInfo, gameInfo,
                new RetryManagerImpl(2, 1000, true));
        InstantiationServiceClient client = new InstantiationServiceClient(gameInfo, endpoints, sender, session, reporter,
                new AdvertisingInfoFetcher(), deviceInfo, new AttemptCounter());
        System.out.println("ad services at " + url + ", session " + session.getSessionId());

        System.out.println("1. initialize");
        // The called event is recorded before the initialization request and the succeeded event
        // after fetchInitialization returns; the empty map passes no options.
        tracker.onInitializeCalled();
        client.fetchInitialization(Collections.emptyMap());
        tracker.onInitializeSucceeded();

        // two example adapters: the first never answers (its line item times out), the second fills
        AdapterFactory<String> adapters = new AdapterFactory<String>() {
            @Override
            public AdapterLoader<String> getAdapter(AdNetwork network) {
                // Chosen by network: the loader for line-1's network never completes its future,
                // so that line item can only end by timeout, while any other network's loader
                // completes at once with a string naming the network.
                if (network == AdNetwork.ADMOB) return (future, extras) -> { };
                return (future, extras) -> future.complete("rewarded ad from " + network);
            }

            @Override
            public Class<?> getAdapterClass() {
                return AdapterLoader.class;
            }
        };
        String adUnitId = "example-rewarded";
        // One request id ties together the load-called event, the configuration fetch, the
        // waterfall request info and loadWaterfall.
        String requestId = UUID.randomUUID().toString();
        AdObjectData<String> adObject = new AdObjectData<>(TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED, adUnitId,
                context.getPackageName(), Collections.emptyMap(), false, null, adapters);
        System.out.println("2. configuration of " + adUnitId);
        tracker.onAdUnitLoadCalled(adUnitId, requestId);
        Sdk.ConfigurationResponse configuration = new ConfigurationFetcher(client, tracker).fetchConfiguration(adObject, requestId, new ArrayList<>());
        // Read from the configuration response, so it shows what the server answered for this ad
        // unit.
        System.out.println("   ad unit format " + configuration.getAdUnit().getAdUnitFormat());

        Waterfall.Builder builder = new Waterfall.Builder();
        builder.name = "example-waterfall";
        // line-1 gets 300 ms and line-2 gets 5000 ms, so the first times out quickly and the
        // second has room to fill.
        builder.lineItems.add(lineItem("line-1", AdNetwork.ADMOB, 300));
        builder.lineItems.add(lineItem("line-2", AdNetwork.UNITY, 5000));
        Waterfall waterfall = new Waterfall(builder);
        AdRequestInfo request = new AdRequestInfo(requestId, waterfall.name, "example-provider", "", session.getSessionId());
        // Counted down once, by the first loaded line item or by complete; the 30 s await below
        // ignores its result, so the run moves on even if neither came.
        CountDownLatch done = new CountDownLatch(1);
        // A one-slot array so the listener can change it. start increments it, so line-1 is
        // reported as 1 and its failure keeps 1; then line-2 becomes 2 and its load reports 2.
        int[] ordinal = {0};
        System.out.println("3. waterfall " + waterfall.name);
        tracker.onWaterfallAdRequested(request, adUnitId, "", 0);
        // Loading runs on a single-thread executor, so listener callbacks may come on that thread
        // after loadWaterfall returns; the latch keeps this thread waiting for them.
        new WaterfallService(Executors.newSingleThreadExecutor(), reporter).loadWaterfall(new WaterfallListener<String>() {
            @Override
            public void start(String lineItemId, AdNetwork network, Enums.UsageType usageType) {
                System.out.println("   " + lineItemId + " (" + network + ") requested");
                tracker.onLineItemAdRequested(network.name(), network, request, adUnitId, waterfall.name, usageType, ++ordinal[0]);
            }

            @Override
            public void onLineItemLoaded(String ad, String lineItemId, AdNetwork network, LineItem lineItem, Enums.UsageType usageType) {
                System.out.println("   " + lineItemId + " loaded: " + ad);
                tracker.onLineItemAdReceived(network.name(), network, request, adUnitId, waterfall.name, usageType, ordinal[0]);
                done.countDown();
            }

            @Override
            public void onLineItemFailed(String lineItemId, AdNetwork network, Enums.UsageType usageType) {
                System.out.println("   " + lineItemId + " failed");
                tracker.onLineItemAdRequestFailed(network.name(), network, request, adUnitId, waterfall.name, usageType, ordinal[0]);
            }

            @Override
            public void complete() {
                System.out.println("   no line item filled");
                // The ordinal passed here is the number of line items started.
                tracker.onWaterfallAdRequestFailed(request, adUnitId, "", ordinal[0]);
                done.countDown();
            }
        }, adapters, waterfall, requestId, adUnitId, TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED, new TrackingReporter.Extras());
        done.await(30, TimeUnit.SECONDS);

        System.out.println("4. crash report");
        // The crash goes out through the same endpoints, sender and session as the tracking
        // events.
        new CrashReporter(endpoints, gameInfo, sender, session, deviceInfo).reportThrowable(new IllegalStateException("example crash"));

        // the events are posted asynchronously: wait until they are all sent
        for (int i = 0; i < 100 && sender.client.dispatcher().runningCallsCount() + sender.client.dispatcher().queuedCallsCount() > 0; i++) Thread.sleep(100);
        // Reached once no calls are running or queued in the sender's client, or after 100 polls
        // of 100 ms (about 10 s), whichever comes first.
        System.out.println("done");
    }

    /**
     * Builds a TRADITIONAL line item with the given id, network and timeout in milliseconds,
     * through LineItem's public builder fields.
     */
    private static LineItem lineItem(String id, AdNetwork network, long timeoutMillis) {
        LineItem.Builder builder = new LineItem.Builder();
        builder.lineItemId = id;
        builder.adNetwork = network;
        builder.usageType = Enums.UsageType.TRADITIONAL;
        builder.timeoutMillis = timeoutMillis;
        return new LineItem(builder);
    }
}
