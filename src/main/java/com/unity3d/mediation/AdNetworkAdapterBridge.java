package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps one adapter. It records the adapter's init state and puts a timeout on header bidding
 * token fetches.
 */
public class AdNetworkAdapterBridge implements AdNetworkAdapter {

    public final SdkContext sdkContext;
    public final IMediationInitializationAdapter adapter;
    public final AdNetwork adNetwork;
    public Map<String, String> initParameters;
    public AtomicReference<InitState> initState;

    /**
     * Creates the Adapter Bridge object which connects the SDK to the relevant adapter
     *
     * @param sdkContext The context of the current SDK.
     * @param adapter The mediation adapter for the given ad network.
     * @param adNetwork The name of the ad network the ad adapter will interact with.
     */
    public AdNetworkAdapterBridge(SdkContext sdkContext, IMediationInitializationAdapter adapter, AdNetwork adNetwork) {
        this.sdkContext = sdkContext;
        this.adapter = adapter;
        this.adNetwork = adNetwork;
        initParameters = new HashMap<>();
        // The state goes UNINITIALIZED, then INITIALIZING in initialize, then INITIALIZED or
        // FAILED.
        initState = new AtomicReference<>(InitState.UNINITIALIZED);
    }

    @Override
    public void getHeaderBiddingToken(final IHeaderBiddingTokenFetchListener iTokenFetchListener, final AdUnitFormat adUnitFormat, final long timeoutMillis) {
        // Whoever calls compareAndSet first will notify the callback, which means it'll either be a success or a timeout
        AtomicBoolean tokenCallbackSent = new AtomicBoolean(false);
        // Each call creates its own Timer thread. Whichever path wins the flag cancels it, so the
        // thread ends and the listener gets exactly one callback.
        Timer timer = new Timer();
        // The timer is scheduled before the adapter call. An adapter that replies synchronously
        // then cancels a timer that is already scheduled; scheduling on a cancelled Timer would
        // throw IllegalStateException.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // only notify the listener that we have timed out if we are the first.
                if (tokenCallbackSent.compareAndSet(false, true)) {
                    // For example, timeoutMillis 500 with no reply reports "Failed to retrieve
                    // token in 500 ms.", and a token that arrives later is dropped.
                    iTokenFetchListener.onHeaderBiddingTokenFailed(HeaderBiddingTokenError.AD_NETWORK_TIMED_OUT, "Failed to retrieve token in " + timeoutMillis + " ms.");
                    timer.cancel();
                }
            }
        }, timeoutMillis);

        // Once we get a token or error we cancel the timer and notify listener. or does nothing if we've already notified the listener
        this.adapter.getHeaderBiddingToken(this.sdkContext.context, adUnitFormat, new IHeaderBiddingTokenFetchListener() {
            @Override
            public void onHeaderBiddingTokenReceived(String token) {
                // only notify the listener that we have received the token if we are first.
                if (tokenCallbackSent.compareAndSet(false, true)) {
                    iTokenFetchListener.onHeaderBiddingTokenReceived(token);
                    timer.cancel();
                }
            }

            @Override
            public void onHeaderBiddingTokenFailed(HeaderBiddingTokenError headerBiddingTokenError, String errorMessage) {
                // only notify the listener that we have failed to get a token iff we are first.
                if (tokenCallbackSent.compareAndSet(false, true)) {
                    iTokenFetchListener.onHeaderBiddingTokenFailed(headerBiddingTokenError, errorMessage);
                    timer.cancel();
                }
            }
        });
    }

    @Override
    public InitState getState() {
        return this.initState.get();
    }

    @Override
    public Enums.AdNetworkName getAdNetworkName() {
        // A null network, or one not listed below, maps to UNRECOGNIZED.
        if (this.adNetwork != null) {
            switch(this.adNetwork) {
                case ADCOLONY:
                    return Enums.AdNetworkName.ADCOLONY;
                case ADMOB:
                    return Enums.AdNetworkName.ADMOB;
                case APPLOVIN:
                    return Enums.AdNetworkName.APPLOVIN;
                case FACEBOOK:
                    return Enums.AdNetworkName.FACEBOOK;
                case IRONSOURCE:
                    return Enums.AdNetworkName.IRONSOURCE;
                case MOPUB:
                    return Enums.AdNetworkName.MOPUB;
                case UNITY:
                    return Enums.AdNetworkName.UNITY;
                case VUNGLE:
                    return Enums.AdNetworkName.VUNGLE;
                case MINTEGRAL:
                    return Enums.AdNetworkName.MINTEGRAL;
                case SNAPCHAT:
                    return Enums.AdNetworkName.SNAPCHAT;
            }
        }
        return Enums.AdNetworkName.UNRECOGNIZED;
    }

    @Override
    public Map<String, String> getInitParameters() {
        // Returns the stored map itself, which is the caller's map once initialize has run.
        return this.initParameters;
    }

    /**
     * @param initialisationListener the listener for the callbacks to be invoked on.
     * @param initParameters         the parameters passed into the SDK, contains information about the ad network.
     */
    public void initialize(final IMediationInitializationListener initialisationListener, Map initParameters) {
        // The state is set before the adapter call so its callbacks can move it on. Calling
        // initialize again resets it to INITIALIZING, even after INITIALIZED or FAILED.
        this.initState.set(InitState.INITIALIZING);
        this.initParameters = initParameters;
        MediationAdapterConfiguration configuration = new MediationAdapterConfiguration(this.initParameters, DataPrivacy.getPrivacySettings(this.sdkContext.context));
        this.adapter.initialize(this.sdkContext.context, new IMediationInitializationListener() {
            @Override
            public void onInitialized() {
                // The listener still gets onInitialized even when the state stays FAILED.
                AdNetworkAdapterBridge.this.initState.compareAndSet(InitState.INITIALIZING, InitState.INITIALIZED); // ensure we don't override a previous call to failed.
                initialisationListener.onInitialized();
            }

            @Override
            public void onFailed(AdapterInitializationError error, String errorMessage) {
                // Failure overwrites any state, including INITIALIZED.
                AdNetworkAdapterBridge.this.initState.set(InitState.FAILED);
                initialisationListener.onFailed(error, errorMessage);
            }
        }, configuration);
    }
}
