/*
 * Opens the service-center screen for every value the stream emits. Unlike most consumers in this
 * package, it applies no login check first.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import io.reactivex.functions.Consumer;

class ServiceCenterConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    ServiceCenterConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        ServiceCenterActivity.start(fragment.activity);
    }
}
