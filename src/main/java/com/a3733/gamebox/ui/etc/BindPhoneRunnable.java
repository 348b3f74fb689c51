/*
 * Opens a BindPhoneDialog. FullScreenJsBridge posts it through the WebView so the dialog is built
 * on the UI thread, not the JavaScript bridge thread.
 */
package com.a3733.gamebox.ui.etc;

import com.a3733.gamebox.widget.dialog.BindPhoneDialog;

class BindPhoneRunnable implements Runnable {

    final FullScreenJsBridge bridge;

    BindPhoneRunnable(FullScreenJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(bridge.activity.context);
        bindPhoneDialog.show();
    }
}
