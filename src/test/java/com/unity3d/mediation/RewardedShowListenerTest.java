/*
 * Tests RewardedShowListener by firing its adapter callbacks from a background thread. It checks
 * what reaches the app listener, the impression publisher, the ad state, the tracker and the S2S
 * service. Listener and impression calls are recorded with the thread they ran on. The main looper
 * is idled until the expected number of calls has arrived. Tracking and S2S posts are decoded from
 * the bodies the local server received.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.retrymanager.RetryManagerImpl;
import com.unity3d.mediation.s2s.S2SService;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent;
import com.unity3d.mediation.tracking.AdRequestInfo;
import com.unity3d.mediation.tracking.EventTrackerImpl;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents.LineItemEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RewardedShowListenerTest {
    @Rule
    public final MockAdServices ads = new MockAdServices();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final RewardedAd ad = new RewardedAd();
    /**
     * The waterfall id and session id given here reappear in the S2S logging data and in the
     * reported calls.
     */
    private final AdRequestInfo info = new AdRequestInfo("request-1", "waterfall-1", "provider-1", "variant-1", "session-9");
    private final IMediationReward coins = new IMediationReward() {
        public String getType() { return "coins"; }
        public String getAmount() { return "10"; }
    };

    /**
     * Proxy listener that records the method name, a thread tag and every argument after the
     * first. Rewards are shown as type=amount.
     */
    private final IRewardedAdShowListener listener = (IRewardedAdShowListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{IRewardedAdShowListener.class}, (proxy, method, args) -> {
                StringBuilder call = new StringBuilder(method.getName()).append(thread());
                for (Object arg : Arrays.asList(args).subList(1, args.length)) {
                    call.append(' ').append(arg instanceof IReward ? ((IReward) arg).getType() + "=" + ((IReward) arg).getAmount() : arg);
                }
                return calls.add(call.toString()) ? null : null;
            });

    private static String thread() {
        return Looper.myLooper() == Looper.getMainLooper() ? " ui" : " off-ui";
    }

    private RewardedShowListener showListener(String adUnitId, EndpointRegistry s2sRegistry, boolean impressionEnabled) {
        // Subscribes for the unit and records either null data or the length of the view string
        // plus whether a timestamp is set.
        ImpressionEventPublisher.subscribe(adUnitId, (unit, data) -> calls.add("impression" + thread() + " " + (data == null ? null : data.view.length() + " " + (data.timestamp != null))));
        // The ad starts in SHOWING so the tests can see the listener move it to UNLOADED.
        ad.stateHolder.setState(AdState.SHOWING);
        // The redeem data user-1 and custom-1 must reappear in the S2S redeem event.
        return new RewardedShowListener(ad, new RewardedAdShowOptions(new RewardedAdShowOptions.S2SRedeemData("user-1", "custom-1")),
                listener, new EventTrackerImpl(ads.registry, ads.session, ads.sender, ads.reporter, ads.device,
                ads.gameInfo, new RetryManagerImpl(0, 20, false)), ads.reporter,
                new S2SService(ads.gameInfo, s2sRegistry, ads.session, ads.sender, new RetryManagerImpl(0, 20, false)),
                "instance-1", AdNetwork.UNITY, adUnitId, new ImpressionData.ImpressionDataBuilder(), info, impressionEnabled,
                "line-1", Enums.UsageType.TRADITIONAL, Robolectric.buildActivity(Activity.class).setup().get(), 0);
    }

    /**
     * Runs the callbacks on their own thread and joins it. It then keeps idling the main looper
     * until expectedCalls are recorded, since the listener calls are expected on the UI thread.
     */
    private void fromAdapterThread(Runnable callbacks, int expectedCalls) throws Exception {
        Thread adapter = new Thread(callbacks);
        adapter.start();
        adapter.join();
        MockAdServices.poll(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return calls.size() >= expectedCalls;
        });
    }

    @Test
    public void showCallbacksReachTheListenerOnTheUiThreadAndAreTrackedAndTheRewardIsRedeemed() throws Exception {
        RewardedShowListener show = showListener("unit-1", ads.registry, true);
        fromAdapterThread(() -> {
            show.onShown();
            show.onImpression();
            show.onClicked();
            show.onUserRewarded(coins);
            show.onClosed();
        }, 5);

        // Every callback arrives on the UI thread in the order it was made, and the impression
        // carries data because impressions are enabled.
        assertEquals(Arrays.asList("onRewardedShowed ui", "impression ui 36 true", "onRewardedClicked ui", "onUserRewarded ui coins=10", "onRewardedClosed ui"), calls);
        assertEquals(AdState.UNLOADED, ad.stateHolder.state.get());
        List<String> actions = new ArrayList<>();
        for (byte[] body : ads.bodies("/api/v1/lineitemevent", 5)) {
            LineItemEvent event = LineItemEvent.parseFrom(body);
            // Drops the first 17 characters of each action name and keeps the adapter, network and
            // line item id.
            actions.add(event.getAction().name().substring(17) + " " + event.getAdapterName() + " " + event.getAdNetworkId() + " " + event.getLineItemWaterfallId());
        }
        Collections.sort(actions);
        assertEquals(Arrays.asList("AD_SHOWN instance-1 UNITY line-1", "CLICK instance-1 UNITY line-1", "COMPLETE instance-1 UNITY line-1",
                "IMPRESSION instance-1 UNITY line-1", "REWARD_CALLBACK instance-1 UNITY line-1"), actions);
        // The reward is reported once, with unit, session, network, type and amount.
        assertEquals(Collections.singletonList("logNetworkMessage [unit-1, session-9, UNITY, coins, 10]"), ads.reported);

        // One redeem event is posted. It carries the show options' user and custom data plus ids
        // from the game info, request info and session.
        S2SEvent redeem = S2SEvent.parseFrom(ads.bodies("/api/v1/events", 1).get(0));
        S2SEvent.LoggingData logging = redeem.getLoggingData();
        assertEquals(Arrays.asList("S2S_ACTION_REDEEM_CALLBACKS", "user-1", "custom-1", ads.gameInfo.getGameId(), "unit-1",
                        "UNITY", "waterfall-1", ads.session.getSessionId(), "instance-1", "line-1", "PLATFORM_ANDROID"),
                Arrays.asList(redeem.getAction().name(), redeem.getUserId(), redeem.getCustomizedData(), redeem.getAppId(), redeem.getAdUnitId(),
                        logging.getAdNetwork().name(), logging.getWaterfallId(), logging.getSessionId(), logging.getInstanceId(), logging.getLineItemId(),
                        logging.getPlatform().name()));
    }

    @Test
    public void failureUnloadsAndIsTrackedAndWithoutS2sEndpointNoRedeemIsPosted() throws Exception {
        // A registry with only a TRACKING endpoint gives the S2S service no address to post to.
        EndpointRegistry noS2s = new EndpointRegistryImpl(Collections.singletonMap(EndpointRegistry.EndpointType.TRACKING, ads.base));
        // Impressions are disabled, so the subscriber receives null data.
        RewardedShowListener show = showListener("unit-2", noS2s, false);
        fromAdapterThread(() -> {
            show.onImpression();
            show.onUserRewarded(coins);
            show.onFailed(AdapterShowError.AD_NETWORK_ERROR, "no video");
        }, 3);

        assertEquals(Arrays.asList("impression ui null", "onUserRewarded ui coins=10", "onRewardedFailedShow ui AD_NETWORK_ERROR no video"), calls);
        assertEquals(AdState.UNLOADED, ad.stateHolder.state.get());
        // The failure is reported with format, unit, session, instance, network, usage type, error
        // and message.
        assertEquals(Arrays.asList("logNetworkMessage [unit-2, session-9, UNITY, coins, 10]",
                "logAdapterShowFailure [AD_UNIT_FORMAT_REWARDED, unit-2, session-9, instance-1, UNITY, TRADITIONAL, AD_NETWORK_ERROR, no video]"),
                ads.reported);
        // Two line item events are expected for the three callbacks.
        assertEquals(2, ads.bodies("/api/v1/lineitemevent", 2).size());
        // The wait lets a late S2S post be counted; none should arrive.
        Thread.sleep(200);
        assertEquals(0, ads.count("/api/v1/events"));
    }
}
