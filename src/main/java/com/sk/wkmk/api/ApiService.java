/*
 * Declares the Retrofit calls. The form posts and body uploads all go to appService.action and
 * yield the raw response text, and request and post send identical forms. The download methods
 * take a full URL through @Url, which replaces the base URL. @Streaming keeps the body unbuffered,
 * so a large file can be read as a stream.
 */
package com.sk.wkmk.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 服务器接口：module 为模块号，params 为加密后的请求参数
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("appService.action")
    Observable<String> request(@Field("module") String module, @Field("params") String params);

    @FormUrlEncoded
    @POST("appService.action")
    Observable<String> post(@Field("module") String module, @Field("params") String params);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /** The multipart body carries its own module. */
    @POST("appService.action")
    Observable<String> upload(@Body RequestBody body);

    @POST("appService.action")
    Observable<String> uploadPhoto(@Body RequestBody body);
}
