/*
 * Reports how adapter initialization ended: success, or an error kind with a message.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;

public interface IMediationInitializationListener {
    void onInitialized();

    void onFailed(AdapterInitializationError error, String errorMessage);
}
