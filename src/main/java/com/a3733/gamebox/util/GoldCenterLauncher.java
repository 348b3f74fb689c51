/*
 * Opens the gold page, whose address comes from AppConfig, in WebViewActivity with an extra 金币明细
 * link to the gold coin detail page; the final true goes straight to WebViewActivity.start.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.api.UrlConfig;
import com.a3733.gamebox.ui.etc.WebLinkItem;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * 金币中心: the gold page of the index config, with its 金币明细 link, as the mine page opens it.
 */
public class GoldCenterLauncher {

    public static void start(Activity activity) {
        WebViewActivity.start(activity, AppConfig.getInstance().getGoldUrl(),
                new WebLinkItem("金币明细", UrlConfig.getGoldCoinDetailUrl()), true);
    }
}
