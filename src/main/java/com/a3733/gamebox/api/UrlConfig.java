/*
 * Builds web page addresses by appending fixed paths to one mutable static base URL. Each getter
 * concatenates at call time, so setBaseUrl affects every later call.
 */
package com.a3733.gamebox.api;

public class UrlConfig {

    private static String baseUrl = "http://u.sample-site.example/";

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The paths have no leading slash, so the base must end with "/"; without it, the host and
     * path would run together.
     */
    public static void setBaseUrl(String baseUrl) {
        UrlConfig.baseUrl = baseUrl;
    }

    //平台币明细
    public static String getPlatCoinDetailUrl() {
        return baseUrl + "float.php/float/box/platcoin_detail.html";
    }

    //金币明细
    public static String getGoldCoinDetailUrl() {
        return baseUrl + "float.php/float/box/goldcoin_detail.html";
    }

    //金币
    public static String getGoldCoinUrl() {
        return baseUrl + "float.php/float/box/goldcoin.html";
    }

    //平台币
    public static String getPlatCoinUrl() {
        // Only this page adds a query string, isNew=1.
        return baseUrl + "float.php/float/box/platcoin.html?isNew=1";
    }

    //在线客服
    public static String getKefuUrl() {
        return baseUrl + "float.php/float/Kefu/new_index.html";
    }

    //SVIP
    public static String getSvipUrl() {
        return baseUrl + "float.php/float/box/svip.html";
    }

    //返利引导
    public static String getRebateGuideUrl() {
        return baseUrl + "float.php/float/box/rebate_guide.html";
    }
}
