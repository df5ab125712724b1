/*
 * Turns SDK initialization into an ad load. On success it asks the rewarded ad controller to load
 * into the given loader; on failure it reports SDK_NOT_INITIALIZED with the initialization message
 * and drops the initialization error code.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoader;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

public class InitializationListenerAdapter implements IInitializationListener {

    public final RewardedAdController loader;
    public final AdLoader listener;

    public InitializationListenerAdapter(RewardedAdController loader, AdLoader listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onInitializationComplete() {
        loader.loadAd(listener);
    }

    @Override
    public void onInitializationFailed(SdkInitializationError error, String message) {
        listener.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, message);
    }
}
