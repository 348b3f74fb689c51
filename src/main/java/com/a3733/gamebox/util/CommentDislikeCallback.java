/*
 * Handles the response to dislikeComment. It dismisses the loading indicator whatever the outcome.
 * On success it also toasts the server message and reports the result code with choice 0.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

final class CommentDislikeCallback extends ApiCallback<JBeanBase> {
    final Activity activity;
    final ChoiceCallback listener;

    CommentDislikeCallback(Activity activity, ChoiceCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(JBeanBase result) {
        LoadingUtil.dismiss();
        ToastUtil.show(activity, result.getMsg());
        // The listener is optional. The 0 marks this path, where CommentLikeCallback passes 1.
        if (listener != null)
            listener.onResult(result.getCode(), 0);
    }

    @Override
    public void onError(int code, String msg) {
        // An error only dismisses the loading indicator: there is no toast and the listener is not
        // called.
        LoadingUtil.dismiss();
    }
}
