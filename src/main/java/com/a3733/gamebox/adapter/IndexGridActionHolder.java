/*
 * Binds a grid-of-actions row on the index list. The adapter item at the bound position supplies
 * its grid-action data, which is handed to the layout with the adapter's activity.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.action.GridActionLayout;

class IndexGridActionHolder extends HMBaseViewHolder {

    final IndexAdapter adapter;
    private GridActionLayout layout;

    IndexGridActionHolder(IndexAdapter adapter, GridActionLayout layout) {
        super(layout);
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    protected void onBind(int i) {
        // Assumes the adapter has an item at this position; the holder itself does not check for
        // null.
        BeanGame item = adapter.getItem(i);
        layout.init(adapter.activity, item.getGridAction());
    }
}
