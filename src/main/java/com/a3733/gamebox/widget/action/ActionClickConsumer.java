/*
 * Rx click consumer that, for each emitted click, passes its stored action and the layout's
 * activity to ActionRouter.route, which handles that action; the click value itself is ignored.
 */
package com.a3733.gamebox.widget.action;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionRouter;

import io.reactivex.functions.Consumer;

class ActionClickConsumer implements Consumer<Object> {

    final TabActionSjwLayout layout;
    final BeanAction action;

    ActionClickConsumer(final TabActionSjwLayout layout, final BeanAction action) {
        this.layout = layout;
        this.action = action;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ActionRouter.route(layout.activity, action);
    }
}
