/*
 * Adapter for the quick search result list of SearchSjwActivity, holding BeanGame rows.
 * getViewType marks position 0 with type 1. onCreate builds QuickSearchSjwAdapter$ViewHolder for
 * type 1 and QuickSearchSjwAdapter$SimpleViewHolder for any other type, both from
 * item_quick_search_result.
 */
package com.a3733.gamebox.adapter;

import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;
import com.a3733.zbyxh.R;

public class QuickSearchSjwAdapter extends HMBaseAdapter<BeanGame> {

    SearchSjwActivity activity;

    public QuickSearchSjwAdapter(SearchSjwActivity activity) {
        super(activity);
        // Clears the inherited showFooter flag when the adapter is built.
        showFooter = false;
        this.activity = activity;
    }

    // The first row shows the full game entry, the rest are plain search suggestions
    @Override
    protected int getViewType(int position, BeanGame item) {
        if (position == 0) {
            return 1;
        }
        return super.getViewType(position, item);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only the exact value 1 gets the full holder. Position 0 always gets 1 above; every other
        // position gets the base class's value.
        if (1 == viewType) {
            return new QuickSearchSjwAdapter$ViewHolder(this, inflate(parent, R.layout.item_quick_search_result));
        }
        return new QuickSearchSjwAdapter$SimpleViewHolder(this, inflate(parent, R.layout.item_quick_search_result));
    }
}
