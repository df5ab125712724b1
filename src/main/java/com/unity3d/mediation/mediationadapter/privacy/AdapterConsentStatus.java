/*
 * Consent status recorded for a privacy law: either given or denied.
 */
package com.unity3d.mediation.mediationadapter.privacy;

public enum AdapterConsentStatus {
    GIVEN,
    DENIED
}
