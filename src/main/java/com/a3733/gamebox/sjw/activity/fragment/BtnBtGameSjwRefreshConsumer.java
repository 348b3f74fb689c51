/*
 * An RxJava Consumer that holds the fragment it refreshes; any event other than "game_list" is
 * ignored.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Reloads the BT list from page 1 on a "game_list" event, only while the fragment is visible.
 */
class BtnBtGameSjwRefreshConsumer implements Consumer<String> {

    final BtnBtGameSjwListFragment fragment;

    BtnBtGameSjwRefreshConsumer(BtnBtGameSjwListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull String event) {
        // Hidden fragments skip the event; they reload through onShownChanged when shown after a
        // filter change.
        if ("game_list".equals(event) && fragment.isShown()) {
            // Rows are cleared and the loading cover shown before onRefresh, so old results never
            // show beneath the new request.
            fragment.adapter.clear();
            fragment.emptyLayout.startLoading(true);
            fragment.onRefresh();
        }
    }

}
