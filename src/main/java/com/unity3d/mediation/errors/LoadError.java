/*
 * Reasons an ad load fails, carried by AdLoadException and AdLoader.
 */
package com.unity3d.mediation.errors;

public enum LoadError {
    UNKNOWN,
    NETWORK_ERROR,
    SDK_NOT_INITIALIZED
}
