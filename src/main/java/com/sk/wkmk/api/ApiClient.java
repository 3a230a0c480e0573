/*
 * Lazily builds one Retrofit-backed ApiService for the main server and shares it. The scalars
 * converter passes response bodies on as plain strings, and the RxJava adapter returns them as
 * Observables. Relative paths such as appService.action resolve against BASE_URL.
 */
package com.sk.wkmk.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求客户端
 */
public class ApiClient {

    public static final String BASE_URL = "http://www.api.example/api/app/";

    private static ApiClient instance;

    private final ApiService service;

    private ApiClient() {
        service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized, so concurrent first calls still build a single client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
