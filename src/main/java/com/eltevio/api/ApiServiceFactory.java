/*
 * Lazily builds one Retrofit ApiService whose replies Gson parses and which returns RxJava
 * observables, then hands that same instance to every caller.
 */
package com.eltevio.api;

import com.eltevio.dgc.App;

import ibuger.shuyangcom.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiService, against the base URL of the string resource api_base_url.
 */
public class ApiServiceFactory {
    /**
     * Null until the first getApiService call, and nothing in this class resets it.
     */
    private static ApiService apiService;

    /**
     * Synchronized so two threads arriving first build one service, not two; it reads
     * App.getInstance(), so it must not run before the Application's onCreate.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(App.getInstance().getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
