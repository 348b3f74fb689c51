/*
 * Consumer run on each tick; the emitted Long is unused. Once the switcher's activity is
 * finishing, it stops the switcher; otherwise it advances currentIndex and asks the switcher to
 * show the item at the new index.
 */
package com.a3733.gamebox.widget;

import cn.melsavio.libraries.util.ActivityUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class SwitcherTickSubscriber implements Consumer<Long> {
    final ToutiaoSwitcher switcher;

    SwitcherTickSubscriber(ToutiaoSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void accept(@NonNull Long aLong) {
        if (ActivityUtil.isFinishing(switcher.activity)) {
            switcher.stop();
        } else {
            switcher.currentIndex++;
            switcher.showCurrentItem();
        }
    }
}
