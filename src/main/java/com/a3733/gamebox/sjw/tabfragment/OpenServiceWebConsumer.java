/*
 * Gated by fragment.checkLogin(true), then opens the URL from AppConfig.getXqUrl() in
 * WebViewActivity with no title link. A failed login check drops the emission.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class OpenServiceWebConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    OpenServiceWebConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) return;

        final String mXqUrl = AppConfig.getInstance().getXqUrl();
        WebViewActivity.start(fragment.activity, mXqUrl);
    }
}
