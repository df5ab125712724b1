/*
 * Callbacks for showing a rewarded ad: shown, clicked, closed, failed with a ShowError, and the
 * user earning an IReward.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

public interface IRewardedAdShowListener {
    void onRewardedShowed(RewardedAd rewardedAd);

    void onRewardedClicked(RewardedAd rewardedAd);

    void onRewardedClosed(RewardedAd rewardedAd);

    void onRewardedFailedShow(RewardedAd rewardedAd, ShowError error, String message);

    void onUserRewarded(RewardedAd rewardedAd, IReward reward);
}
