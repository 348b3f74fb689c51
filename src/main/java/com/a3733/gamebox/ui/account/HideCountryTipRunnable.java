/*
 * Hides the letter tip view of the country screen, reached through the listener that posted it
 * with a delay.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

class HideCountryTipRunnable implements Runnable {
    final CountryLetterListener listener;

    HideCountryTipRunnable(CountryLetterListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.tvShowCountry.setVisibility(View.GONE);
    }
}
