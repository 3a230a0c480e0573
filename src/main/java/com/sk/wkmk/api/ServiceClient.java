/*
 * Builds an ApiService that sends every request to the one URL given to create2, whatever path the
 * method declares. The interceptor swaps each request's URL for url before it is sent, and create2
 * builds a new client on every call.
 */
package com.sk.wkmk.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 文件服务器客户端：请求发往服务器给出的上传地址
 */
public class ServiceClient {

    private final ApiService service;

    private ServiceClient(final String url) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    }
                })
                .build();
        service = new Retrofit.Builder()
                .baseUrl(HttpUrl.parse(url).resolve("/"))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static ServiceClient create2(String url) {
        return new ServiceClient(url);
    }

    public ApiService getService() {
        return service;
    }
}
