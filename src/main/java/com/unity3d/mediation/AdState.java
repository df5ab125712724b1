/*
 * Ad lifecycle states; RewardedAd's StateHolder starts at UNLOADED.
 */
package com.unity3d.mediation;

public enum AdState {
    UNLOADED,
    LOADING,
    LOADED,
    SHOWING
}
