/*
 * Carries the full List<BeanCountry> type to Gson, so a JSON array is read back as country beans
 * rather than plain maps.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.BeanCountry;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CountryListTypeToken extends TypeToken<List<BeanCountry>> {
    final CountryCodeActivity activity;

    CountryListTypeToken(CountryCodeActivity activity) {
        this.activity = activity;
    }
}
