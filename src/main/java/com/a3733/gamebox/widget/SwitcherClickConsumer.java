/*
 * RxJava consumer for clicks on a ToutiaoSwitcher. It opens WebViewActivity with the URL of the
 * item the switcher currently returns, and ignores the click when that item is null.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class SwitcherClickConsumer implements Consumer<Object> {
    final ToutiaoSwitcher switcher;

    SwitcherClickConsumer(ToutiaoSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void accept(Object o) {
        BeanToutiao item = switcher.getCurrentItem();
        if (item != null) {
            WebViewActivity.start(switcher.activity, item.getUrl());
        }
    }
}
