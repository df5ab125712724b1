/*
 * Enumerates the ad network identifiers, ending with an UNKNOWN value.
 */
package com.unity3d.mediation.mediationadapter;

public enum AdNetwork {
    ADCOLONY,
    ADMOB,
    APPLOVIN,
    FACEBOOK,
    IRONSOURCE,
    MOPUB,
    UNITY,
    VUNGLE,
    MINTEGRAL,
    SNAPCHAT,
    UNKNOWN
}
