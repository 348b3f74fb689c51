/*
 * Binds a row to tab action data; on construction it stores its layout as the adapter's
 * tabActionLayout, so the adapter can reach the layout directly.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.action.TabActionSjwLayout;

class TabActionHolder extends HMBaseViewHolder {
    final IndexSjwAdapter adapter;

    private TabActionSjwLayout layout;

    TabActionHolder(IndexSjwAdapter adapter, TabActionSjwLayout layout) {
        super(layout);
        this.adapter = adapter;

        this.layout = layout;

        // Each new holder overwrites this field, so it refers to the layout of the holder created
        // last.
        adapter.tabActionLayout = layout;
    }

    @Override
    protected void onBind(int pos) {
        BeanGame game = adapter.getItem(pos);
        layout.init(adapter.activity, game.getTabAction());
    }
}
