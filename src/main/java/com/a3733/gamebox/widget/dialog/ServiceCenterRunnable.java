/*
 * When run, opens ServiceCenterActivity through its static start helper, passing the Sjw action
 * panel's context.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

class ServiceCenterRunnable implements Runnable {

    final MainSjwActionPanel panel;

    ServiceCenterRunnable(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ServiceCenterActivity.start(panel.getContext());
    }
}
