/*
 * Checked exception carrying a LoadError code beside its message; SdkState.fetchConfiguration
 * declares it.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public class AdLoadException extends Exception {
    public final LoadError loadError;

    public AdLoadException(String message, LoadError loadError) {
        super(message);
        this.loadError = loadError;
    }
}
