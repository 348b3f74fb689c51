/*
 * Receives the result of picking a profile image. On success the image path is wrapped in a File
 * and handed to the activity's uploadAvatar. On error the message is shown as a toast.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.ImageUploadCallback;

import java.io.File;

class ProfileImageCallback implements ImageUploadCallback {
    final MyProfileActivity activity;

    ProfileImageCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imagePath) {
        activity.uploadAvatar(new File(imagePath));
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtil.show(activity.context, errorMessage);
    }
}
