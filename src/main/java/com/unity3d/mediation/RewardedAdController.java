/*
 * Loads an ad, given an AdLoader whose callback takes a load failure.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoader;

public interface RewardedAdController {
    void loadAd(AdLoader listener);
}
