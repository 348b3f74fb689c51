/*
 * Adapts an RxJava error signal to BaseApi.handleThrowable. It carries the activity and callback
 * captured at subscription, so error toasts and recovery flows target the screen that made the
 * request.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final BaseHttpApi api;
    final Activity activity;
    final ApiCallback callback;

    ErrorConsumer(BaseHttpApi api, Activity activity, ApiCallback callback) {
        this.api = api;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        api.handleThrowable(throwable, activity, callback);
    }

}
