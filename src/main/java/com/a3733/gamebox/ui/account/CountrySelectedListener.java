/*
 * Applies a country chosen in the picker to the verify-code login screen. It stores the code and
 * shows it with a leading plus; a null choice changes nothing.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.BeanCountry;

class CountrySelectedListener implements CountrySelectListener {
    final LoginVerifyCodeActivity activity;

    CountrySelectedListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountrySelected(BeanCountry bean) {
        if (bean != null) {
            activity.countryCode = bean.getCountryCode();
            activity.tvCountryCode.setText("+" + activity.countryCode);
        }
    }
}
