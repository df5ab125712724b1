/*
 * Tests WaterfallService on a list of line items whose adapters fail, never finish, throw or fill.
 * It records what the listener and the TrackingReporter receive. Items are tried one at a time in
 * list order until one fills. Each failure or timeout reaches the listener and, except when the
 * adapter throws, is tracked as a load error. run blocks until the executor has finished all
 * queued work, so both lists are complete when the test asserts.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.waterfallservice.AdapterFactory;
import com.unity3d.mediation.waterfallservice.AdapterLoader;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;
import com.unity3d.mediation.waterfallservice.WaterfallListener;
import com.unity3d.mediation.waterfallservice.WaterfallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WaterfallServiceTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<String> tracked = new CopyOnWriteArrayList<>();

    /**
     * Reporter proxy that ignores logAdapterClassLoad. From each logAdapterLoadError it keeps only
     * arguments 2, 4 and 5: line item id, network and error.
     */
    private final TrackingReporter tracker = (TrackingReporter) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{TrackingReporter.class}, (proxy, method, args) -> {
                String name = method.getName();
                if (!name.equals("logAdapterClassLoad")) {
                    tracked.add(name + " " + (name.equals("logAdapterLoadError") ? Arrays.asList(args[2], args[4], args[5]) : Arrays.asList(args)));
                }
                return null;
            });

    private final WaterfallListener<String> listener = new WaterfallListener<String>() {
        public void start(String id, AdNetwork network, Enums.UsageType usageType) { events.add("start " + id); }
        public void onLineItemLoaded(String ad, String id, AdNetwork network, LineItem item, Enums.UsageType usageType) { events.add("loaded " + ad); }
        public void onLineItemFailed(String id, AdNetwork network, Enums.UsageType usageType) { events.add("failed " + id); }
        public void complete() { events.add("complete"); }
    };

    private final AdapterFactory<String> factory = new AdapterFactory<String>() {
        // ADMOB fails at once, VUNGLE never completes, MOPUB throws, and UNITY fills with
        // ad-<placement>. Any other network has no adapter.
        public AdapterLoader<String> getAdapter(AdNetwork network) {
            switch (network) {
                case ADMOB: return (future, extras) -> future.fail(AdapterLoadError.ADAPTER_NOT_FOUND, "no fill");
                case VUNGLE: return (future, extras) -> { };
                case MOPUB: return (future, extras) -> { throw new IllegalStateException("adapter crashed"); };
                case UNITY: return (future, extras) -> future.complete("ad-" + extras.get("placement"));
                default: throw new IllegalArgumentException("no adapter for " + network);
            }
        }
        public Class<?> getAdapterClass() { return AdapterFactory.class; }
    };

    /**
     * The placement extra is set to the item id, so a filled ad's name shows which item filled.
     */
    private static LineItem item(String id, AdNetwork network, long timeoutMillis) {
        LineItem.Builder builder = new LineItem.Builder();
        builder.lineItemId = id;
        builder.adNetwork = network;
        builder.timeoutMillis = timeoutMillis;
        builder.extras.put("placement", id);
        return new LineItem(builder);
    }

    private void run(LineItem... items) throws Exception {
        Waterfall.Builder builder = new Waterfall.Builder();
        builder.name = "wf";
        builder.lineItems.addAll(Arrays.asList(items));
        // After shutdown, awaitTermination waits up to five seconds for the whole waterfall,
        // timeouts included, before anything is asserted.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        new WaterfallService(executor, tracker).loadWaterfall(listener, factory, new Waterfall(builder),
                "auction-1", "unit-1", TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED, new TrackingReporter.Extras());
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void firstFillWinsAfterFailedTimedOutMissingAndNegativeItemsAreTrackedAndSkipped() throws Exception {
        // Six items: ADMOB fails, VUNGLE times out after 50 ms and FACEBOOK has no adapter. A
        // negative timeout fails as a timeout even on UNITY, the fifth item fills, and the sixth
        // is never started.
        run(item("fail", AdNetwork.ADMOB, 1000), item("slow", AdNetwork.VUNGLE, 50), item("missing", AdNetwork.FACEBOOK, 1000),
                item("negative", AdNetwork.UNITY, -1), item("fill", AdNetwork.UNITY, 1000), item("after", AdNetwork.UNITY, 1000));

        // No complete event follows a fill.
        assertEquals(Arrays.asList("start fail", "failed fail", "start slow", "failed slow", "start missing", "failed missing",
                "start negative", "failed negative", "start fill", "loaded ad-fill"), events);
        // The run opens with a count of 6. The closing pair carries 6 and 5, and five items were
        // started before the fill ended the run.
        assertEquals(Arrays.asList(
                "logAdUnitCount [unit-1, auction-1, wf, 6]",
                "logAdapterLoadError [fail, ADMOB, ADAPTER_NOT_FOUND]",
                "logAdapterLoadError [slow, VUNGLE, WATERFALL_LOAD_TIMEOUT]",
                "logAdapterLoadError [missing, FACEBOOK, ADAPTER_NOT_FOUND]",
                "logAdapterLoadError [negative, UNITY, WATERFALL_LOAD_TIMEOUT]",
                "logAdUnitCountPair [unit-1, auction-1, wf, 6, 5]"), tracked);
    }

    @Test
    public void completesWhenNoItemFillsEvenIfAnAdapterThrows() throws Exception {
        // The MOPUB adapter throws and reaches the listener as failed, but produces no load error.
        // ADMOB then fails normally, and with nothing filled the listener gets complete.
        run(item("crash", AdNetwork.MOPUB, 1000), item("fail", AdNetwork.ADMOB, 1000));

        assertEquals(Arrays.asList("start crash", "failed crash", "start fail", "failed fail", "complete"), events);
        // When nothing fills, no count pair is tracked.
        assertEquals(Arrays.asList("logAdUnitCount [unit-1, auction-1, wf, 2]",
                "logAdapterLoadError [fail, ADMOB, ADAPTER_NOT_FOUND]"), tracked);
    }
}
