package com.a3733.gamebox.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit 接口. The url is relative to the base URL or absolute; replies stay raw and are parsed
 * by ResponseMapper.
 */
public interface ApiService {

    /** 表单 POST (application/x-www-form-urlencoded, UTF-8). */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @FieldMap Map<String, String> params);

    /** POST of a ready body (JSON or plain text), sent with the body's own content type. */
    @POST
    Observable<Response<ResponseBody>> postBody(@Url String url, @Body RequestBody body);

    /** 上传 (multipart/form-data). */
    @POST
    Observable<Response<ResponseBody>> upload(@Url String url, @Body MultipartBody body);
}
