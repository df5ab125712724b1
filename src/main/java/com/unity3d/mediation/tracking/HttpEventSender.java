/*
 * Posts serialized protobuf bytes to a URL with OkHttp in one of two ways. sendAsync queues the
 * call on OkHttp's dispatcher and relays the result to an EventSender.Callback2. sendBlocking runs
 * the call synchronously with a per-call timeout. Both paths share one client built with
 * connection-failure retries enabled. A null or empty URL is never sent: sendBlocking returns
 * null, and sendAsync hands an IllegalArgumentException to the callback.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpEventSender implements EventSender {

    public final OkHttpClient client;

    public HttpEventSender() {
        client =
                new OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .build();
    }

    /**
     * The attempt argument is not read; only the timeout shapes the call. IOExceptions from
     * execute propagate to the caller.
     */
    public Response sendBlocking(byte[] data, String url, int attempt, long timeoutMs) throws IOException {
        if (url == null || url.isEmpty()) {
            Logger.severe("Diagnostic url is null or missing for sending request.");
            return null;
        }

        RequestBody body =
                RequestBody.create(data, MediaType.parse("application/protobuf; charset=utf-8"));
        Request request = new Request.Builder().url(url).post(body).build();

        // newBuilder derives a client that shares the original's connection pool and dispatcher,
        // so the per-call timeout leaves the shared client unchanged.
        return client.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build().newCall(request).execute();
    }

    public void sendAsync(byte[] data, String url, Callback2 callback) {
        if (url == null || url.isEmpty() || url.equals("")) {
            Logger.warning("Url is missing in HttpClient.");
            callback.onFailure(new IllegalArgumentException("Url is missing in HttpClient."));
            return;
        }
        RequestBody body =
                RequestBody.create(data, MediaType.parse("application/protobuf; charset=utf-8"));
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, for example one
        // without an http or https scheme; the catch turns that into a callback failure instead of
        // a crash.
        try {
            Request request = new Request.Builder().url(url).post(body).build();

            client
                .newCall(request)
                .enqueue(
                        new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                callback.onFailure(e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) {
                                // Ownership of the response passes to the callback, which must
                                // close it.
                                callback.onResponse(response);
                            }
                        });
        } catch (IllegalArgumentException e) {
            callback.onFailure(e);
            Logger.info("Url is invalid for sending event. " + e);
        }
    }
}
