/*
 * Opens the web page address held by AppConfig (getWebPageUrl) in WebViewActivity, with no extra
 * link.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * SVIP 开通页: the SVIP page of the index config, as the mine page and the SVIP tip open it.
 */
public class SvipLauncher {

    public static void start(Activity activity) {
        WebViewActivity.start(activity, AppConfig.getInstance().getWebPageUrl());
    }
}
