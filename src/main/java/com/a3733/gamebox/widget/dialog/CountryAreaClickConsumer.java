/*
 * Acts as both the click consumer and the picker's listener. A click starts CountryCodeActivity
 * with this object, and a pick writes the code into dialog.countryCode and its TextView.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.gamebox.ui.account.CountrySelectListener;

import io.reactivex.functions.Consumer;

/**
 * Opens the country picker and shows the picked calling code with a leading "+".
 */
class CountryAreaClickConsumer implements Consumer<Object>, CountrySelectListener {

    final BindPhoneDialog dialog;

    CountryAreaClickConsumer(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        CountryCodeActivity.start(dialog.activity, this);
    }

    @Override
    public void onCountrySelected(BeanCountry country) {
        // A null pick keeps the previous code.
        if (country != null) {
            dialog.countryCode = country.getCountryCode();
            // The "+" appears only in the shown text; countryCode keeps the bare code.
            dialog.tvCountryCode.setText("+" + dialog.countryCode);
        }
    }
}
