/*
 * Paged list of messages. onRefresh resets the inherited page to 1, onLoadMore keeps the current
 * page, and each loadData call asks GameApi for that page with the fixed "22" argument.
 * StrategyCallback then adds the results to the adapter and advances the page.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.adapter.InfoCommonAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

public class HomeStrategyFragment extends BaseRecyclerFragment {
    InfoCommonAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);

        adapter = new InfoCommonAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    private void loadData() {
        // The int page counter is passed directly. StrategyCallback increments it only after a
        // non-null list arrives, so a failed load asks for the same page again.
        GameApi.getInstance().getMessages(context, "22", page, new StrategyCallback(this));
    }
}
