/*
 * Callbacks for the outcome of SDK initialization: completion, or a failure with an error code and
 * message.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError error, String message);
}
