/*
 * Makes every click on the view it is attached to hide the Sjw action panel by calling the panel's
 * hide method.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

class SjwPanelHideClickListener implements View.OnClickListener {

    final MainSjwActionPanel panel;

    SjwPanelHideClickListener(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.hide();
    }
}
