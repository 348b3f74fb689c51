/*
 * Holds one grid cell's BeanAction together with its layout, and on each emitted click passes the
 * layout's activity and that action to ActionRouter.route.
 */
package com.a3733.gamebox.widget.action;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionRouter;

import io.reactivex.functions.Consumer;

/**
 * Runs a grid cell's action.
 */
class GridActionClickConsumer implements Consumer<Object> {
    final GridActionLayout layout;
    final BeanAction action;

    GridActionClickConsumer(GridActionLayout layout, BeanAction action) {
        this.layout = layout;
        this.action = action;
    }

    @Override
    public void accept(Object o) {
        // The emitted value is ignored; only the stored action matters.
        ActionRouter.route(layout.activity, action);
    }
}
