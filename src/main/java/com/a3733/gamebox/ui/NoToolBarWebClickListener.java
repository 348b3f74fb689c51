/*
 * Click handler that, for a logged-in user, opens the page from ApiUrls.getNoToolBarPageUrl
 * through WebViewActivity.startNoToolBar rather than the plain start the other web handlers use.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class NoToolBarWebClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    NoToolBarWebClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) {
            return;
        }
        WebViewActivity.startNoToolBar(fragment.activity, ApiUrls.getNoToolBarPageUrl());
    }

}
