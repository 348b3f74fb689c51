/*
 * Ends PermissionActivity once the permission request resolves. On a grant it first notifies
 * PermissionManager, and on a denial it only finishes. The onlyTip flag is not read.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.util.PermissionListener;

import com.a3733.gamebox.analytics.PermissionManager;

class PermissionCallback implements PermissionListener {

    final PermissionActivity activity;

    PermissionCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        activity.finish();
    }

    @Override
    public void onGranted(boolean onlyTip) {
        PermissionManager.getInstance().onPermissionGranted(activity);
        activity.finish();
    }
}
