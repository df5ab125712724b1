/*
 * Defines the callback that an asynchronous send uses to report either an exception or a response.
 */
package com.unity3d.mediation.tracking;

import okhttp3.Response;

public interface EventSender {
    public interface Callback2 {
        void onFailure(Exception e);
        void onResponse(Response response);
    }
}
