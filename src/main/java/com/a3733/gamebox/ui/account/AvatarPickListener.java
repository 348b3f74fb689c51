/*
 * Receives the outcome of an image pick: on success the local path is wrapped in a File and passed
 * to the profile activity's avatar upload, and on failure the message is shown as a toast.
 */
package com.a3733.gamebox.ui.account;

import java.io.File;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.ImageUploadCallback;

class AvatarPickListener implements ImageUploadCallback {
    final MyProfileActivity activity;

    AvatarPickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String localPath) {
        activity.uploadAvatar(new File(localPath));
    }

    @Override
    public void onFailure(String error) {
        ToastUtil.show(activity.context, error);
    }
}
