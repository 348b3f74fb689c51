/*
 * Opens the country-code picker with a listener that writes the chosen code back into
 * RegisterActivity once a country is picked.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class RegisterCountryClick implements Consumer<Object> {
    final RegisterActivity activity;

    RegisterCountryClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        CountryCodeActivity.start(activity.context, new RegisterCountrySelected(this));
    }
}
