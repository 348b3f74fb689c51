/*
 * Listens to a stream of action names and switches MainGameSjwFragment's pager to page index 3 for
 * "tab_rank" only. Any other name is ignored, as is a null pager.
 */
package com.a3733.gamebox.sjw.tabfragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class TabRankConsumer implements Consumer {

    final MainGameSjwFragment fragment;

    TabRankConsumer(MainGameSjwFragment fragment) {
        this.fragment = fragment;
    }

    public void selectRankTab(@NonNull String actName) {
        if ("tab_rank".equals(actName)) {
            if (fragment.viewPager == null) return;
            fragment.viewPager.setCurrentItem(3); // 排行榜
        }
    }

    @Override
    public void accept(@NonNull Object actName) {
        // The Consumer is raw, so a value that is not a String throws ClassCastException here.
        selectRankTab((String) actName);
    }
}
