/*
 * Stores the picked country's code on RegisterActivity and shows it with a leading plus, so code
 * 86 is shown as "+86".
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.BeanCountry;

class RegisterCountrySelected implements CountrySelectListener {
    final RegisterCountryClick owner;

    RegisterCountrySelected(RegisterCountryClick owner) {
        this.owner = owner;
    }

    @Override
    public void onCountrySelected(BeanCountry item) {
        // A null choice leaves both the code and its label unchanged.
        if (item != null) {
            owner.activity.countryCode = item.getCountryCode();
            owner.activity.tvCountryCode.setText("+" + owner.activity.countryCode);
        }
    }
}
