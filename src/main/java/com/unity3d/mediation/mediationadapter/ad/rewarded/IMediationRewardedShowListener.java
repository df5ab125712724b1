/*
 * Callbacks for a rewarded ad while it is shown: shown, impression, click, close, failure with an
 * error kind and message, and the reward earned.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

public interface IMediationRewardedShowListener {
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    void onFailed(AdapterShowError error, String errorMessage);

    void onUserRewarded(IMediationReward reward);
}
