/*
 * Stateless singleton. Each getter reads the string resource again through the application
 * context, which needs blankj's Utils to be initialised first.
 */
package com.tencent.qqminisdk.manager;

import com.a3733.zbyxh.R;
import com.blankj.utilcode.util.Utils;

/**
 * The QQ and WeChat open-platform app ids this build is registered under (string resources
 * qq_open_app_id and wx_open_app_id).
 */
public class OpenPlatformConfig {

    private static final OpenPlatformConfig INSTANCE = new OpenPlatformConfig();

    public static OpenPlatformConfig get() {
        return INSTANCE;
    }

    public String getQqAppId() {
        return Utils.getApp().getString(R.string.qq_open_app_id);
    }

    public String getWxAppId() {
        return Utils.getApp().getString(R.string.wx_open_app_id);
    }
}
