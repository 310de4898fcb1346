package com.pridatix.retromobilterminal.api;

import android.os.Handler;
import android.os.Looper;

import com.pridatix.retromobilterminal.App;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the paired server's base URL. Each ApiService asks for a new client, so a new
 * pairing reaches the new server. Replies are handed to the main thread, as on Android.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(App.PARAMS.baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
