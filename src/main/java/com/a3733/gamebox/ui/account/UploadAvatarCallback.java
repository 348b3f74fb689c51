/*
 * Handles the avatar upload reply for MyProfileActivity. An error dismisses the loading overlay. A
 * success reads the uploaded object from the reply's data and passes it to the activity's
 * bindPhone.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;

class UploadAvatarCallback extends ApiCallback<JBeanImageUpload> {
    final MyProfileActivity activity;

    UploadAvatarCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanImageUpload jBeanImageUpload) {
        JBeanImageUpload.DataBean dataBean = jBeanImageUpload.getData();
        activity.bindPhone(dataBean.getObject());
    }
}
