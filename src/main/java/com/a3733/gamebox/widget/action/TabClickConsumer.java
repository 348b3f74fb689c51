/*
 * RxJava consumer for a throttled tab click. It routes the tab's action through ActionRouter with
 * the layout's activity, then clears autoScroll so the next onShownChanged(true) does not scroll
 * the tabs back to the start.
 */
package com.a3733.gamebox.widget.action;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionRouter;

import io.reactivex.functions.Consumer;

class TabClickConsumer implements Consumer<Object> {
    final TabActionLayout layout;
    final BeanAction beanAction;

    TabClickConsumer(TabActionLayout layout, BeanAction beanAction) {
        this.layout = layout;
        this.beanAction = beanAction;
    }

    @Override
    public void accept(Object o) {
        ActionRouter.route(layout.activity, beanAction);
        layout.autoScroll = false;
    }
}
