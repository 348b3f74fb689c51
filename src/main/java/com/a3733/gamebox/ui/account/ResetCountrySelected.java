/*
 * Stores the picked country's code on ResetPasswordActivity and shows it with a leading plus, so
 * code 86 is shown as "+86".
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.BeanCountry;

class ResetCountrySelected implements CountrySelectListener {
    final ResetPasswordActivity activity;

    ResetCountrySelected(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountrySelected(BeanCountry item) {
        // A null choice leaves both the code and its label unchanged.
        if (item != null) {
            activity.countryCode = item.getCountryCode();
            activity.tvCountryCode.setText("+" + activity.countryCode);
        }
    }
}
