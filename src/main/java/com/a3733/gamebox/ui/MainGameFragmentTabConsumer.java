/*
 * Reacts to the "tab_rank" event by moving MainGameFragment's view pager to page index 3. Other
 * strings, or a pager that is still null, are ignored.
 */
package com.a3733.gamebox.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class MainGameFragmentTabConsumer implements Consumer<String> {

    final MainGameFragment fragment;

    MainGameFragmentTabConsumer(MainGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull String s) {
        if ("tab_rank".equals(s) && fragment.viewPager != null) {
            fragment.viewPager.setCurrentItem(3);
        }
    }
}
