/*
 * Orders countries for the country-code list: each country whose Chinese name starts with 中国 sorts
 * first and gets the pinyin label 热, and the rest follow by pinyin.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.BeanCountry;

import java.util.Comparator;

class CountryComparator implements Comparator {
    final CountryCodeActivity activity;

    CountryComparator(CountryCodeActivity activity) {
        this.activity = activity;
    }

    public int compareCountries(BeanCountry country1, BeanCountry country2) {
        if (country1.getZhCountry().startsWith("中国") && country2.getZhCountry().startsWith("中国")) {
            country1.setCountryPinYin("热");
            country2.setCountryPinYin("热");
            // Both are 中国 entries, so the lower country code wins; e.g. 86 against 852 gives 86 -
            // 852 = -766, putting 86 first.
            return country1.getCountryCode() - country2.getCountryCode();
        } else if (country1.getZhCountry().startsWith("中国")) {
            country1.setCountryPinYin("热");
            return Integer.MIN_VALUE;
        } else if (country2.getZhCountry().startsWith("中国")) {
            country2.setCountryPinYin("热");
            return Integer.MAX_VALUE;
        }
        // Sorting writes the 热 label into the beans as a side effect, so it has to run before the
        // scroll and letter listeners read the pinyin.
        return country1.getCountryPinYin().compareTo(country2.getCountryPinYin());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCountries((BeanCountry) o1, (BeanCountry) o2);
    }
}
