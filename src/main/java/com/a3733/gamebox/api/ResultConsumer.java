/*
 * Passes each mapped ApiResult from the RxJava stream to BaseApi.handleResult with the activity
 * and callback captured at subscription. Success, points and server errors therefore share one
 * dispatch path.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class ResultConsumer implements Consumer<ApiResult> {

    final BaseHttpApi api;
    final Activity activity;
    final ApiCallback callback;

    ResultConsumer(BaseHttpApi api, Activity activity, ApiCallback callback) {
        this.api = api;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(ApiResult apiResult) {
        api.handleResult(apiResult, activity, callback);
    }

}
