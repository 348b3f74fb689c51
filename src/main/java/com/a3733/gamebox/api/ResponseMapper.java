/*
 * Runs as an RxJava map step on a Retrofit reply: a failed status is thrown so the stream errors,
 * otherwise the whole body is read as text and api.parseResponse turns it into an ApiResult of
 * clazz.
 */
package com.a3733.gamebox.api;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reads the body of a reply and parses it into the bean; an HTTP error status goes to the error
 * path as an HttpException.
 */
class ResponseMapper<T> implements Function<Response<ResponseBody>, ApiResult<T>> {

    final BaseApi api;
    final Class<T> clazz;

    ResponseMapper(BaseApi api, Class<T> clazz) {
        this.api = api;
        this.clazz = clazz;
    }

    @Override
    public ApiResult<T> apply(Response<ResponseBody> response) throws Exception {
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        ResponseBody body = response.body();
        // Stays null for a reply without a body, and parseResponse then receives null.
        String text = null;
        if (body != null) {
            try {
                text = body.string();
            } finally {
                body.close();
            }
        }
        return api.parseResponse(text, clazz);
    }
}
