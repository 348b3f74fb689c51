/*
 * Click handler that, after the login check, opens the platform coin page from AppConfig in a
 * WebViewActivity with a link item for the platform coin detail page from UrlConfig.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.api.UrlConfig;
import com.a3733.gamebox.ui.etc.WebLinkItem;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class PlatformCoinClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    PlatformCoinClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) {
            return;
        }

        String url = AppConfig.getInstance().getPlatformCoinUrl();
        // Same start overload as the gold handler: page URL, link item, and a true flag passed
        // through unchanged.
        WebViewActivity.start(fragment.activity, url,
                new WebLinkItem("平台币明细", UrlConfig.getPlatCoinDetailUrl()), true);
    }

}
