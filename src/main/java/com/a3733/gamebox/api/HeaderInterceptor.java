/*
 * Rewrites every outgoing request so it carries the app's User-Agent, built from the versionCode
 * of the shared api, and an Accept header preferring JSON, then hands the copy on down the chain.
 */
package com.a3733.gamebox.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's request headers: a User-Agent with the version code, and JSON as the accepted
 * reply type.
 */
class HeaderInterceptor implements Interceptor {

    final BaseHttpApi api;

    HeaderInterceptor(BaseHttpApi api) {
        this.api = api;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", "gamebox/" + api.versionCode + " okhttp")
                .header("Accept", "application/json, text/plain, */*")
                .build();
        return chain.proceed(request);
    }
}
