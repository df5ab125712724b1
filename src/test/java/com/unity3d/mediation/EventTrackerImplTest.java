/*
 * Tests EventTrackerImpl, which encodes tracking events as protobuf and posts each kind to its own
 * path under /api/v1 of the tracking endpoint, retrying through RetryManagerImpl. The
 * MockAdServices rule serves those paths and keeps the bodies. It also records the calls the
 * tracker makes to its reporter in ads.reported, as the method name followed by its arguments in
 * brackets. One test checks the fields of each event kind. Another checks that every failed
 * attempt is reported, for HTTP errors and for a refused connection, and the last checks that the
 * sender rejects a null URL.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.retrymanager.RetryManagerImpl;
import com.unity3d.mediation.tracking.AdRequestInfo;
import com.unity3d.mediation.tracking.EventSender;
import com.unity3d.mediation.tracking.EventTrackerImpl;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerImplTest {
    @Rule
    public final MockAdServices ads = new MockAdServices();
    /**
     * Its request, waterfall, provider and variant ids reappear in the line-item and waterfall
     * events asserted below.
     */
    private final AdRequestInfo info = new AdRequestInfo("request-1", "waterfall-1", "provider-1", "variant-1", "session-9");

    /**
     * maxRetries counts retries after the first post: with 1, the second test sees the same event
     * posted twice.
     */
    private EventTrackerImpl tracker(EndpointRegistry registry, int maxRetries) {
        return new EventTrackerImpl(registry, ads.session, ads.sender, ads.reporter, ads.device,
                ads.gameInfo, new RetryManagerImpl(maxRetries, 20, false));
    }

    @Test
    public void eachEventKindIsPostedToItsPathWithItsFields() throws Exception {
        // With no retries, each event is posted once and read as the single body on its path.
        EventTrackerImpl tracker = tracker(ads.registry, 0);
        tracker.onAdUnitShowCalled("unit-1", "farm-1");
        tracker.onInitializeFailed();
        tracker.onLineItemAdRequested("adapter-1", AdNetwork.ADMOB, info, "unit-1", "line-wf-1", Enums.UsageType.HEADER_BIDDER, 2);
        tracker.onWaterfallAdRequestFailed(info, "unit-1", "adapter-1", 3);

        List<Object> common = Arrays.asList(ads.gameInfo.getGameId(), ads.session.getSessionId(), "install-1", "1.1.0", Platform.PLATFORM_ANDROID);
        for (String path : Arrays.asList("adunitevent", "initializationevent", "lineitemevent", "waterfallevent")) {
            // the four event kinds share fields 1 to 8, so any of them reads those
            TrackingEvents.InitializationEvent event = TrackingEvents.InitializationEvent.parseFrom(ads.bodies("/api/v1/" + path, 1).get(0));
            assertEquals(path, common, Arrays.asList(event.getAppId(), event.getSessionId(), event.getInstallationId(), event.getSdkVersion(), event.getPlatform()));
            assertTrue(path, event.getAdInfo().getTimestamp() > 0);
        }
        TrackingEvents.AdUnitEvent adUnit = TrackingEvents.AdUnitEvent.parseFrom(ads.bodies("/api/v1/adunitevent", 1).get(0));
        assertEquals("AD_UNIT_ACTION_SHOW_CALLED unit-1 farm-1", adUnit.getAction() + " " + adUnit.getAdUnitId() + " " + adUnit.getFarmId());
        assertEquals("INITIALIZATION_ACTION_INITIALIZE_FAILED",
                TrackingEvents.InitializationEvent.parseFrom(ads.bodies("/api/v1/initializationevent", 1).get(0)).getAction().name());
        TrackingEvents.LineItemEvent item = TrackingEvents.LineItemEvent.parseFrom(ads.bodies("/api/v1/lineitemevent", 1).get(0));
        assertEquals("LINE_ITEM_ACTION_AD_REQUESTED unit-1 adapter-1 ADMOB request-1 provider-1 waterfall-1 line-wf-1 USAGE_TYPE_HEADER_BIDDER variant-1 2",
                String.join(" ", item.getAction().name(), item.getAdUnitId(), item.getAdapterName(), item.getAdNetworkId(), item.getAdRequestId(),
                        item.getProviderId(), item.getWaterfallId(), item.getLineItemWaterfallId(), item.getUsageType().name(), item.getAbVariantId(), "" + item.getLineItemOrdinal()));
        TrackingEvents.WaterfallEvent waterfall = TrackingEvents.WaterfallEvent.parseFrom(ads.bodies("/api/v1/waterfallevent", 1).get(0));
        assertEquals("WATERFALL_ACTION_AD_REQUEST_FAILED unit-1 adapter-1 request-1 provider-1 waterfall-1 variant-1 3",
                String.join(" ", waterfall.getAction().name(), waterfall.getAdUnitId(), waterfall.getAdapterName(), waterfall.getAdRequestId(),
                        waterfall.getProviderId(), waterfall.getWaterfallId(), waterfall.getAbVariantId(), "" + waterfall.getLineItemOrdinal()));
        // Successful sends report nothing to the reporter.
        assertEquals(Collections.emptyList(), ads.reported);
    }

    @Test
    public void everyFailedAttemptIsReportedToTheTrackingReporter() throws Exception {
        // Two 500 answers cover the first attempt and its one retry.
        ads.answer("/api/v1/lineitemevent", new MockResponse().setResponseCode(500), new MockResponse().setResponseCode(500));

        tracker(ads.registry, 1).onLineItemClicked("adapter-1", null, info, "unit-1", "line-wf-1", Enums.UsageType.TRADITIONAL, 1);

        // The second body is the retry of the same event; the null network is sent as UNKNOWN.
        TrackingEvents.LineItemEvent retried = TrackingEvents.LineItemEvent.parseFrom(ads.bodies("/api/v1/lineitemevent", 2).get(1));
        assertEquals("UNKNOWN USAGE_TYPE_TRADITIONAL", retried.getAdNetworkId() + " " + retried.getUsageType());
        // Reports arrive asynchronously, so the test polls until both attempts are reported, each
        // with unit, provider, URL, status text and code.
        MockAdServices.poll(() -> ads.reported.size() >= 2);
        assertEquals(Collections.nCopies(2, "logDetailedCount [unit-1, provider-1, " + ads.base + "/api/v1/lineitemevent, Server Error, 500]"),
                ads.reported);

        // Starting and then shutting down a server gives a URL with nothing listening, so the post
        // fails to connect; the trailing slash is cut so the path appends cleanly.
        MockWebServer closed = new MockWebServer();
        closed.start();
        String closedUrl = closed.url("/").toString().replaceAll("/$", "");
        closed.shutdown();
        ads.reported.clear();
        // The registry maps only the tracking endpoint, which is enough for this tracker to post.
        tracker(new EndpointRegistryImpl(Collections.singletonMap(EndpointRegistry.EndpointType.TRACKING, closedUrl)), 0).onAdUnitLoadCalled("unit-1", "farm-1");
        MockAdServices.poll(() -> !ads.reported.isEmpty());
        // An ad-unit event carries no request info, so the provider slot holds a UUID of zeros,
        // followed by the connection exception and status code 0.
        assertTrue(ads.reported.get(0), ads.reported.get(0).matches(
                "logDetailedCount \\[unit-1, 0{8}-0{4}-0{4}-0{4}-0{12}, " + closedUrl + "/api/v1/adunitevent, java.net.ConnectException.*, 0]"));
    }

    @Test
    public void aMissingUrlIsAFailureOfTheSend() {
        List<String> calls = new ArrayList<>();
        // A null URL fails at once: the failure is recorded before sendAsync returns, since the
        // assertion follows without any polling.
        ads.sender.sendAsync(new byte[]{1}, null, MockAdServices.recorder(EventSender.Callback2.class, calls));

        assertEquals(Collections.singletonList("onFailure [java.lang.IllegalArgumentException: Url is missing in HttpClient.]"), calls);
    }
}
