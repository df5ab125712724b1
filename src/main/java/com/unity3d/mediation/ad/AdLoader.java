/*
 * Callback that receives a LoadError and a message when an ad load fails.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

public interface AdLoader {
    void onLoadFailed(LoadError loadError, String message);
}
