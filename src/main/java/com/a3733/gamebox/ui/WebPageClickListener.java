/*
 * Click handler that, for a logged-in user, reads the web page URL from AppConfig at click time
 * and opens it in a WebViewActivity; a false result from checkLogin(true) ends the click.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class WebPageClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    WebPageClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) {
            return;
        }
        String url = AppConfig.getInstance().getWebPageUrl();
        WebViewActivity.start(fragment.activity, url);
    }

}
