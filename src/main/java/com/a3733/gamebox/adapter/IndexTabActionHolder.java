/*
 * Binds a tab-action row on the index list and hands its layout to the adapter, so the adapter
 * keeps a direct reference to it.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.action.TabActionLayout;

class IndexTabActionHolder extends HMBaseViewHolder {

    final IndexAdapter adapter;
    private TabActionLayout layout;

    IndexTabActionHolder(IndexAdapter adapter, TabActionLayout layout) {
        super(layout);
        this.adapter = adapter;
        this.layout = layout;
        // Each new holder overwrites this field, so the adapter holds the layout of the most
        // recently created tab-action holder.
        adapter.tabActionLayout = layout;
    }

    @Override
    protected void onBind(int i) {
        // The tab-action data comes from the adapter item at this position, along with the
        // adapter's activity.
        BeanGame item = adapter.getItem(i);
        layout.init(adapter.activity, item.getTabAction());
    }
}
