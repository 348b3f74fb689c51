package com.alipay.sdk.util;

/**
 * Stand-in for the Alipay SDK's H5 pay result (the Alipay SDK is not served): the page to return to
 * after paying. The stand-in PayTask never pays, so none is ever delivered.
 */
public class H5PayResultModel {

    private String returnUrl;

    public String getReturnUrl() {
        return returnUrl;
    }
}
