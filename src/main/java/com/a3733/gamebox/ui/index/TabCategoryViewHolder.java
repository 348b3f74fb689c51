/*
 * Holds one item view of the category list together with the fragment that owns it; binding a
 * position does nothing.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

class TabCategoryViewHolder extends HMBaseViewHolder {

    final TabCategoryFragment fragment;

    TabCategoryViewHolder(TabCategoryFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
    }

    @Override
    protected void onBind(int i) {
    }
} // end class
