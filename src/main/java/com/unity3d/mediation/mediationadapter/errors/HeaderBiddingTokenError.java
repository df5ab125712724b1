/*
 * Header-bidding token error kinds; only an ad network timeout is defined.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum HeaderBiddingTokenError {
    AD_NETWORK_TIMED_OUT
}
