/*
 * Shows a BindPhoneDialog on the mission fragment's activity; JsBridge.bindPhone posts this
 * runnable to the web view so the dialog is built on the UI thread.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.widget.dialog.BindPhoneDialog;

class BindPhoneRunnable implements Runnable {
    @Override
    public void run() {
        new BindPhoneDialog(bridge.fragment.activity).show();
    }

    final JsBridge bridge;

    BindPhoneRunnable(JsBridge jsBridge) {
        bridge = jsBridge;
    }
}
