/*
 * Receives the clock-in reply: both outcomes dismiss the loading indicator, and only success marks
 * the bean as state 2 and redraws the adapter.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

import cn.melsavio.libraries.util.LoadingUtil;

class SignInCallback extends ApiCallback<JBeanBase> {

    final SignInClickListener owner;

    SignInCallback(SignInClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int responseCode, String message) {
        // On error the bean's state stays as it was, so the item can be tapped again.
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        LoadingUtil.dismiss();

        owner.clockIn.setState(2);
        owner.holder.adapter.notifyDataSetChanged();
    }
}
