/*
 * Privacy laws a consent status can be recorded against; they are the keys of
 * MediationAdapterConfiguration's privacy settings map.
 */
package com.unity3d.mediation.mediationadapter.privacy;

public enum AdapterDataPrivacyLaw {
    GDPR,
    CCPA,
    PIPL_AD_PERSONALIZATION,
    PIPL_DATA_TRANSPORT
}
