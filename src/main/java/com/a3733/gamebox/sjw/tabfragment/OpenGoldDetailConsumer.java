/*
 * After fragment.checkLogin(true) passes, opens AppConfig's gold-coin page in WebViewActivity with
 * a "金币明细" title link pointing at the gold-coin detail URL. The final true flag is passed straight
 * to WebViewActivity.start.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.api.UrlConfig;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.etc.TitleLink;

import io.reactivex.functions.Consumer;

class OpenGoldDetailConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    OpenGoldDetailConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) return;

        WebViewActivity.start(fragment.activity, AppConfig.getInstance().getGoldCoinUrl(),
                new TitleLink("金币明细", UrlConfig.getGoldCoinDetailUrl()), true);
    }
}
