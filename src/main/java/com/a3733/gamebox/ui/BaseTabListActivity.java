/*
 * Switches one RecyclerView between per-tab adapters. onCreate shows and labels only as many of
 * the three tab TextViews as getTabTitles returns, and onPostCreate shows the starting tab. Each
 * tap sets tab, recolours the labels, swaps the adapter and refreshes the list. Paging uses the
 * inherited page counter, which onRefresh resets to 1 before it loads.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.zbyxh.R;

import java.util.Arrays;

/**
 * A paged list under two or three text tabs (R.layout.activity_tab_list): each tab has its own adapter,
 * and picking a tab shows its adapter and loads its page 1. Subclasses load the current tab's
 * pages in onLoadMore; onRefresh starts it over.
 */
public abstract class BaseTabListActivity extends BaseRecyclerActivity {

    /** The tab shown, from 0. */
    public int tab;
    private TextView[] tabViews;

    protected abstract String[] getTabTitles();

    protected abstract HMBaseAdapter<?> getTabAdapter(int tab);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // copyOf cuts the array to the title count, so with two titles it is {tvTab0, tvTab1} and
        // tvTab2 stays as the layout left it.
        tabViews = Arrays.copyOf(new TextView[]{findViewById(R.id.tvTab0), findViewById(R.id.tvTab1),
                findViewById(R.id.tvTab2)}, getTabTitles().length);
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setVisibility(View.VISIBLE);
            tabViews[i].setText(getTabTitles()[i]);
            tabViews[i].setOnClickListener(v -> selectTab(index));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Binds the adapter for tab (0 unless a subclass set it earlier) without starting a load,
        // unlike selectTab.
        showTab(tab);
        super.onPostCreate(savedInstanceState);
    }

    /** Shows tab i and loads it from page 1. */
    public void selectTab(int i) {
        showTab(i);
        // Unlike the first show, a tap shows the loading state and refreshes, so every tab switch
        // reloads that tab from page 1.
        emptyLayout.startLoading(true);
        recyclerView.refresh();
    }

    private void showTab(int i) {
        tab = i;
        for (int t = 0; t < tabViews.length; t++) {
            tabViews[t].setTextColor(getResources().getColor(t == i ? R.color.colorPrimary : R.color.text_gray));
        }
        recyclerView.setAdapter(getTabAdapter(i));
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }
}
