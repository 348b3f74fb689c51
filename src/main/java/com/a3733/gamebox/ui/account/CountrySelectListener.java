/*
 * Callback that receives the country a user picks from the list.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.BeanCountry;

public interface CountrySelectListener {
    void onCountrySelected(BeanCountry country);
}
