/*
 * Builds absolute URLs by appending fixed paths to the base URL. The base is read again on every
 * call, so a runtime change applies to the next URL built. The base must end with a slash, because
 * the paths are joined without one.
 */
package com.a3733.gamebox.api;

import android.net.Uri;
import android.text.TextUtils;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;

/**
 * 接口与网页地址. The base URL is the one AppConfig holds (set from the debug screen), or else
 * UrlConfig's; the pages live under it.
 */
public class ApiUrls {

    public static String getBaseUrl() {
        String baseUrl = AppConfig.getInstance().getBaseUrl();
        // An empty or null saved value falls back to UrlConfig.
        return TextUtils.isEmpty(baseUrl) ? UrlConfig.getBaseUrl() : baseUrl;
    }

    //活动统计
    public static String getActivityUrl() {
        return getBaseUrl() + "api/common/activity";
    }

    //用户协议
    public static String getAgreementUrl() {
        return getBaseUrl() + "float.php/float/box/agreement.html";
    }

    //分享
    public static String getShareUrl() {
        return getBaseUrl() + "float.php/float/box/share.html";
    }

    //余额 (the page knows the user by the token)
    public static String getBalanceUrl() {
        // Uri.encode escapes the token for the query string. When signed out the token is empty,
        // and the page receives token= with no value.
        return getBaseUrl() + "float.php/float/box/balance.html?token=" + Uri.encode(UserManager.getInstance().getToken());
    }

    //全屏页 (no toolbar)
    public static String getNoToolBarPageUrl() {
        return getBaseUrl() + "float.php/float/box/index.html";
    }

    //评论详情 (classId, commentId)
    public static String getCommentDetailUrl() {
        return getBaseUrl() + "float.php/float/comment/detail.html";
    }

    //评论规则
    public static String getCommentGuideUrl() {
        return getBaseUrl() + "float.php/float/comment/guide.html";
    }
}
