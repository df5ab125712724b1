/*
 * Contract with a fetch method that takes a context and a getter that returns the advertising id
 * as a string.
 */
package com.unity3d.mediation.utilities;

import android.content.Context;

public interface AdvertisingIdProvider {
    void fetch(Context context);

    String getAdvertisingId();
}
