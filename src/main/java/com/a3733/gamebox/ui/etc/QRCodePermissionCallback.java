/*
 * Gates the QR scanner behind a permission request. A grant starts QRCodeActivity from the given
 * activity, and a denial shows PermissionHelper's denied tip instead.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.PermissionHelper;
import cn.melsavio.libraries.util.PermissionListener;

final class QRCodePermissionCallback implements PermissionListener {

    final Activity activity;

    QRCodePermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        PermissionHelper.showDeniedTip(activity, "", "");
    }

    @Override
    public void onGranted(boolean onlyTip) {
        ActivityUtil.start(activity, QRCodeActivity.class);
    }
}
