/*
 * Opens the country-code picker with a listener that writes the chosen code back into
 * BindPhoneActivity once a country is picked.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class BindPhoneCountryClick implements Consumer<Object> {
    final BindPhoneActivity activity;

    BindPhoneCountryClick(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        CountryCodeActivity.start(activity.context, new BindPhoneCountrySelected(this));
    }
}
