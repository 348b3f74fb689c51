/*
 * API callback for a verification-code request. Both outcomes close the loading indicator opened
 * by requestVerifyCode.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.GetCodeButton;

final class VerifyCodeCallback extends ApiCallback<JBeanBase> {
	final GetCodeButton button;
	final Activity activity;

	VerifyCodeCallback(GetCodeButton button, Activity activity) {
		this.button = button;
		this.activity = activity;
	}

	@Override
	public void onError(int code, String msg) {
		LoadingUtil.dismiss();
		// After an error the button is reset so a new request can be made.
		this.button.reset();
	}

	@Override
	public void onSuccess(JBeanBase data) {
		LoadingUtil.dismiss();
		// On success, the server's message is shown as a toast.
		ToastUtil.show(this.activity, data.getMsg());
	}
}
