// Stand-in for com.bumptech.glide.Glide (Glide needs AndroidX at run time, which is not served here):
// with(Context) starts a request for an image view.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

public class Glide {

    private Glide() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return new RequestManager(context);
    }
}
