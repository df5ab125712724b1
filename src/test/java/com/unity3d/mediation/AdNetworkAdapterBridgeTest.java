/*
 * Tests AdNetworkAdapterBridge against a hand-written adapter that only captures the listener and
 * configuration the bridge passes in, so each test fires the adapter's callbacks itself. The init
 * and token listeners given to the bridge are MockAdServices recorders that append each call's
 * method name, followed by its arguments in brackets when it has any, to the shared calls list.
 * That list is a CopyOnWriteArrayList because timeout callbacks arrive on another thread. The
 * tests cover the init states, the configuration the adapter receives, the token timeout and its
 * thread, and the mapping from network to instantiation name.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.unity3d.mediation.AdNetworkAdapter.InitState;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkAdapterBridgeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final IMediationInitializationListener initCalls = MockAdServices.recorder(IMediationInitializationListener.class, calls);
    private final IHeaderBiddingTokenFetchListener tokenCalls = MockAdServices.recorder(IHeaderBiddingTokenFetchListener.class, calls);
    /**
     * These three fields stay null until the bridge calls the adapter, so each test calls
     * initialize or getHeaderBiddingToken on the bridge before using them.
     */
    private IMediationInitializationListener adapterInit;
    private MediationAdapterConfiguration configuration;
    private IHeaderBiddingTokenFetchListener adapterToken;

    private final IMediationInitializationAdapter adapter = new IMediationInitializationAdapter() {
        public void initialize(Context context, IMediationInitializationListener listener, MediationAdapterConfiguration config) {
            adapterInit = listener;
            configuration = config;
        }

        public void getHeaderBiddingToken(Context context, AdUnitFormat format, IHeaderBiddingTokenFetchListener listener) {
            adapterToken = listener;
        }
    };

    @Test
    public void initializesTheAdapterAndHandsOverItsTokenBeforeTheTimeout() throws Exception {
        // Consent stored in these preferences reaches the adapter as privacySettings, shown below
        // as {GDPR=GIVEN}.
        context.getSharedPreferences(DataPrivacy.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("GDPR", "GIVEN").commit();
        AdNetworkAdapterBridge bridge = new AdNetworkAdapterBridge(new SdkContext(context), adapter, AdNetwork.ADMOB);

        bridge.initialize(initCalls, Collections.singletonMap("appKey", "key-1"));
        // The bridge stays INITIALIZING until the adapter answers through the captured listener.
        assertEquals(InitState.INITIALIZING, bridge.getState());
        assertEquals("{appKey=key-1} {GDPR=GIVEN}", configuration.initParameters + " " + configuration.privacySettings);
        adapterInit.onInitialized();
        assertEquals(InitState.INITIALIZED, bridge.getState());

        bridge.getHeaderBiddingToken(tokenCalls, AdUnitFormat.REWARDED, 100);
        adapterToken.onHeaderBiddingTokenReceived("token-1");
        // The sleep outlasts the 100 ms timeout, showing that no timeout failure follows a token
        // delivered in time.
        Thread.sleep(200);
        assertEquals(Arrays.asList("onInitialized", "onHeaderBiddingTokenReceived [token-1]"), calls);
    }

    @Test
    public void failedInitStaysFailedAndATimedOutTokenDropsTheLateAnswer() throws Exception {
        AdNetworkAdapterBridge bridge = new AdNetworkAdapterBridge(new SdkContext(context), adapter, AdNetwork.VUNGLE);
        bridge.initialize(initCalls, Collections.emptyMap());
        // After a failure, a later onInitialized is still passed on to the caller, as the calls
        // list shows, but the state stays FAILED.
        adapterInit.onFailed(AdapterInitializationError.AD_NETWORK_ERROR, "bad key");
        adapterInit.onInitialized();
        assertEquals(InitState.FAILED, bridge.getState());

        bridge.getHeaderBiddingToken(tokenCalls, AdUnitFormat.REWARDED, 50);
        // Waits for the 50 ms timeout to add the third call; the token that arrives afterwards
        // adds nothing to calls.
        MockAdServices.poll(() -> calls.size() == 3);
        adapterToken.onHeaderBiddingTokenReceived("late");
        assertEquals(Arrays.asList("onFailed [AD_NETWORK_ERROR, bad key]", "onInitialized",
                "onHeaderBiddingTokenFailed [AD_NETWORK_TIMED_OUT, Failed to retrieve token in 50 ms.]"), calls);
    }

    @Test
    public void aTimedOutTokenRequestEndsItsTimerThread() throws Exception {
        List<Thread> timeoutThreads = new CopyOnWriteArrayList<>();
        // The listener records the thread that delivers the timeout failure, so the test can check
        // that this thread ends after the callback.
        new AdNetworkAdapterBridge(new SdkContext(context), adapter, AdNetwork.UNITY).getHeaderBiddingToken(new IHeaderBiddingTokenFetchListener() {
            public void onHeaderBiddingTokenReceived(String token) { }
            public void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error, String message) { timeoutThreads.add(Thread.currentThread()); }
        }, AdUnitFormat.REWARDED, 20);

        MockAdServices.poll(() -> !timeoutThreads.isEmpty());
        // join waits at most one second for that thread to finish.
        timeoutThreads.get(0).join(1000);
        assertFalse(timeoutThreads.get(0).isAlive());
    }

    @Test
    public void networkNamesMapToInstantiationNamesAndUnknownOrNullIsUnrecognized() {
        for (AdNetwork network : AdNetwork.values()) {
            // Each AdNetwork constant maps to the enum value of the same name except UNKNOWN,
            // which becomes UNRECOGNIZED, as does a null network; the SdkContext can be null for
            // this lookup.
            assertEquals(network == AdNetwork.UNKNOWN ? "UNRECOGNIZED" : network.name(),
                    new AdNetworkAdapterBridge(null, adapter, network).getAdNetworkName().name());
        }
        assertEquals(Enums.AdNetworkName.UNRECOGNIZED, new AdNetworkAdapterBridge(null, adapter, null).getAdNetworkName());
    }
}
