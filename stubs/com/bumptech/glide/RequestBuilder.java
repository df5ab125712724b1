// Stand-in for com.bumptech.glide.RequestBuilder (Glide needs AndroidX at run time, which is not served here):
// into() sets a drawable resource at once; an http(s) URL is fetched off the main thread, decoded and set on
// the main thread. A null model or a failed load leaves the view as it was, and a later request for the
// same view wins over an earlier one still loading.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();

    private final Context context;
    private final Object model;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public void into(@NonNull ImageView view) {
        LATEST.put(view, this);
        if (model instanceof Integer) {
            view.setImageDrawable(context.getDrawable((Integer) model));
        } else if (model instanceof String && (((String) model).startsWith("http://") || ((String) model).startsWith("https://"))) {
            String url = (String) model;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                // There is no memory or disk cache, so each into() downloads again, unlike Glide.
                Bitmap bitmap = fetch(url);
                if (bitmap != null) {
                    mainHandler.post(() -> {
                        if (LATEST.get(view) == this) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }
    }

    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
