/*
 * Adapter for the quick search result list of SearchActivity, holding BeanGame rows. getViewType
 * gives position 0 the type 1. onCreate maps type 1 to QuickSearchAdapter$ViewHolder and every
 * other type to QuickSearchAdapter$SimpleViewHolder, and both inflate item_quick_search_result.
 */
package com.a3733.gamebox.adapter;

import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.zbyxh.R;

public class QuickSearchAdapter extends HMBaseAdapter<BeanGame> {

    SearchActivity activity;

    public QuickSearchAdapter(SearchActivity activity) {
        super(activity);
        // Clears the inherited showFooter flag before any holder is created.
        showFooter = false;
        this.activity = activity;
    }

    // The first row shows the full game entry, the rest are plain search suggestions
    @Override
    protected int getViewType(int position, BeanGame item) {
        if(position == 0) {
            return 1;
        }
        return super.getViewType(position, item);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only the exact value 1 selects the full holder. Position 0 gets 1 above; other positions
        // get whatever the base class returns.
        if(1 == viewType) {
            return new QuickSearchAdapter$ViewHolder(this, inflate(parent, R.layout.item_quick_search_result));
        }
        return new QuickSearchAdapter$SimpleViewHolder(this, inflate(parent, R.layout.item_quick_search_result));
    }
}
