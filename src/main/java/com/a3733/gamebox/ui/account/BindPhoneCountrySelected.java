/*
 * Takes the picker's choice, stores its code on the activity and shows it with a leading plus, so
 * code 86 is shown as "+86".
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.BeanCountry;

class BindPhoneCountrySelected implements CountrySelectListener {
    final BindPhoneCountryClick owner;

    BindPhoneCountrySelected(BindPhoneCountryClick owner) {
        this.owner = owner;
    }

    @Override
    public void onCountrySelected(BeanCountry item) {
        // A null choice leaves both the stored code and its label unchanged.
        if (item != null) {
            owner.activity.countryCode = item.getCountryCode();
            owner.activity.tvCountryCode.setText("+" + String.valueOf(owner.activity.countryCode));
        }
    }
}
