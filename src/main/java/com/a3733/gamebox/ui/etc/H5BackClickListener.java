/*
 * Forwards back-button clicks to H5WebViewActivity.handleBack, which holds the back logic.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class H5BackClickListener implements View.OnClickListener {

    final H5WebViewActivity activity;

    H5BackClickListener(H5WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleBack();
    }
}
