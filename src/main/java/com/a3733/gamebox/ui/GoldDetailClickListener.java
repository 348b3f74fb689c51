/*
 * Click handler on the mine fragment that, after a login check, opens the gold page from AppConfig
 * in a WebViewActivity with an extra link item for the gold coin detail page.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.api.UrlConfig;
import com.a3733.gamebox.ui.etc.WebLinkItem;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class GoldDetailClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    GoldDetailClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) {
            return;
        }

        // The WebLinkItem carries its label and the detail URL from UrlConfig; the final true flag
        // goes to WebViewActivity.start unchanged.
        WebViewActivity.start(fragment.activity, AppConfig.getInstance().getGoldUrl(),
                new WebLinkItem("金币明细", UrlConfig.getGoldCoinDetailUrl()), true);
    }

}
