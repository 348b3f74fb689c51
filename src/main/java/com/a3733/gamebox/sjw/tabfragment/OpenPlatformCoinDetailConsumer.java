/*
 * After the login check passes, opens the platform-coin page in WebViewActivity and adds a "平台币明细"
 * title link to the platform-coin detail URL.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.api.UrlConfig;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.etc.TitleLink;

import io.reactivex.functions.Consumer;

class OpenPlatformCoinDetailConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    OpenPlatformCoinDetailConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) return;

        // The page URL is read from AppConfig on every emission, not stored in this consumer.
        final String mPlatformCoinUrl = AppConfig.getInstance().getPlatformCoinUrl();
        WebViewActivity.start(fragment.activity, mPlatformCoinUrl,
                new TitleLink("平台币明细", UrlConfig.getPlatCoinDetailUrl()), true);
    }
}
