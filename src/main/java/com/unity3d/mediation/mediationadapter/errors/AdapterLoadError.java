/*
 * Load error kinds: the adapter was not found, or the waterfall load timed out.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum AdapterLoadError {
    ADAPTER_NOT_FOUND,
    WATERFALL_LOAD_TIMEOUT
}
