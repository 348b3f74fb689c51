/*
 * One dialling-code entry: countryCode is an int, so a code like 86 is kept as the bare number
 * with no plus sign, next to the Chinese name and a separate pinyin spelling of it.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 国家 / 地区电话区号
 */
public class BeanCountry implements Serializable {

    private int countryCode;
    private String zhCountry;
    private String countryPinYin;

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getZhCountry() {
        return zhCountry;
    }

    public void setZhCountry(String zhCountry) {
        this.zhCountry = zhCountry;
    }

    public String getCountryPinYin() {
        return countryPinYin;
    }

    public void setCountryPinYin(String countryPinYin) {
        this.countryPinYin = countryPinYin;
    }
}
