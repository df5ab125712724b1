/*
 * Show error kinds; only an ad network error is defined.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum AdapterShowError {
    AD_NETWORK_ERROR
}
