/*
 * Opens the app-management screen from the owning fragment's activity each time the RxJava stream
 * emits, ignoring the emitted value.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.ui.manage.AppManagerActivity;

import io.reactivex.functions.Consumer;

class AppManagerConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    AppManagerConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        AppManagerActivity.start(fragment.activity, 1);
    }
}
