/*
 * Builds a Retrofit implementation of a given interface. Each call makes a new HTTP client that
 * reads the token and base address from system properties, parses JSON with Gson and runs
 * callbacks on the main thread.
 */
package com.app.mobaryatliveappapkred.fragment.rest;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestGenerator {

    // the API address and its token are settings, so runs and tests can point the app elsewhere
    static final String DEFAULT_URL = "https://api.football-data.org/v4/";

    public static <S> S createService(Class<S> serviceClass) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        String token = System.getProperty("football.api.token");
        // A null or empty token adds no interceptor, so requests go out without the X-Auth-Token
        // header.
        if (token != null && !token.isEmpty()) {
            httpClient.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("X-Auth-Token", token)
                    .build()));
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("football.api.url", DEFAULT_URL))
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(serviceClass);
    }
}
