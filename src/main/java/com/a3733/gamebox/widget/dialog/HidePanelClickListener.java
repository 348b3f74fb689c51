/*
 * Makes every click on the view it is attached to hide the main action panel through the panel's
 * hide method.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {

    final MainActionPanel panel;

    HidePanelClickListener(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.hide();
    }
}
