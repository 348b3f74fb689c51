/*
 * Shows the bind-phone dialog. JsBridge posts this runnable to the web view so the dialog is built
 * on the UI thread.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.widget.dialog.BindPhoneDialog;

class BindPhoneRunnable implements Runnable {

    final JsBridge bridge;

    BindPhoneRunnable(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        BindPhoneDialog dialog = new BindPhoneDialog(bridge.fragment.activity);
        dialog.show();
    }
}
