/*
 * Public show errors. asShowError maps every adapter show error to AD_NETWORK_ERROR through its
 * default branch, and a null argument makes the switch throw NullPointerException.
 */
package com.unity3d.mediation.errors;

import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

public enum ShowError {
    AD_NETWORK_ERROR;

    public static ShowError asShowError(AdapterShowError adapterShowError) {
        switch (adapterShowError) {
            case AD_NETWORK_ERROR:
            default:
                return AD_NETWORK_ERROR;
        }
    }
}
