// Stand-in for com.bumptech.glide.RequestManager (Glide needs AndroidX at run time, which is not served here):
// load() names the image, a URL or a drawable resource.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    @NonNull
    public RequestBuilder load(@Nullable String string) {
        return new RequestBuilder(context, string);
    }

    @NonNull
    public RequestBuilder load(@DrawableRes @Nullable Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }
}
