/*
 * Refreshes BtnSpeedupGameSjwListFragment from EventTracker String events. Only a game_list event
 * arriving while the fragment is shown clears the adapter, shows loading and reloads from page 1.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class BtnSpeedupGameSjwRefreshConsumer implements Consumer<String> {

    final BtnSpeedupGameSjwListFragment fragment;

    BtnSpeedupGameSjwRefreshConsumer(BtnSpeedupGameSjwListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull String event) {
        if ("game_list".equals(event) && fragment.isShown()) {
            fragment.adapter.clear();
            fragment.emptyLayout.startLoading(true);
            fragment.onRefresh();
        }
    }

}
