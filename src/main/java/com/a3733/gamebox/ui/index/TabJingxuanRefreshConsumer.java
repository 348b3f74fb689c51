/*
 * Opens customer service through CustomerServiceUtils with the home tab fragment's activity each
 * time the event fires; the event value is ignored.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.util.CustomerServiceUtils;

import io.reactivex.functions.Consumer;

class TabJingxuanRefreshConsumer implements Consumer<Object> {

    final TabJingxuanFragment fragment;

    TabJingxuanRefreshConsumer(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        CustomerServiceUtils.openCustomerService(fragment.activity);
    }

} // end class
