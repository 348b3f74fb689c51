/*
 * List screen for hot content. Refresh resets the inherited page counter to 1 and then requests
 * data, load-more requests the current page, and HomeHotCallback fills the adapter and advances
 * the page after each response. Data is loaded only through these two hooks, since initData is
 * empty.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.adapter.HomeHotAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

public class HomeHotFragment extends BaseRecyclerFragment {
    HomeHotAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        adapter = new HomeHotAdapter(context);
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
        // The page is sent as a string, and the other arguments are the same for every request.
        ContentApi.getInstance().loadHomeHot(context, "news", "","0",
                String.valueOf(page),
                new HomeHotCallback(this));
    }
}
