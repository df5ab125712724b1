/*
 * Holds the Android Context, which other SDK classes read directly from its field.
 */
package com.unity3d.mediation;

import android.content.Context;

public class SdkContext implements SdkContextProvider {
    public final Context context;

    public SdkContext(Context context) {
        this.context = context;
    }
}
