/*
 * Confirm handler for the splash dialog. It starts the launch intent of the com.a3733.gamebox
 * package and then finishes the splash activity.
 */
package com.a3733.gamebox.ui;

import android.content.DialogInterface;
import android.content.Intent;

class SplashUpdateDialogListener implements DialogInterface.OnClickListener {

    final SplashIndexCallback splashIndexCallback;

    SplashUpdateDialogListener(SplashIndexCallback splashIndexCallback) {
        this.splashIndexCallback = splashIndexCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is the same package name that SplashIndexCallback checked with
        // PackageUtil.isInstalled before showing the dialog.
        Intent intent = splashIndexCallback.activity.getPackageManager().getLaunchIntentForPackage("com.a3733.gamebox");
        splashIndexCallback.activity.startActivity(intent);
        splashIndexCallback.activity.finish();
    }
}
