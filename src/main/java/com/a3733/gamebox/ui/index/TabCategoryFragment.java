package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

/**
 * 分类 page of the game home in its plainest form: every game of api/game/index with no category
 * filter, paged. It has no inner pages yet, so back is never consumed here.
 */
public class TabCategoryFragment extends BaseRecyclerFragment {

    GameAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        loadGameList(currentPage);
    }

    @Override
    public void onLoadMore() {
        loadGameList(currentPage);
    }

    /** TabCategoryGameListCallback fills the adapter and advances currentPage. */
    void loadGameList(int page) {
        GameApi.getInstance().getGamesByCate(null, null, null, page, activity, new TabCategoryGameListCallback(this, page));
    }

    public boolean onBackPressed() {
        return false;
    }
}
