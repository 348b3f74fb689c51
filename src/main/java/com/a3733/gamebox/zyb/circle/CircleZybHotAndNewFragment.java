/*
 * Shows one paged list of circle posts for a game id and a list kind. Both come from the arguments
 * set by newInstance. onRefresh restarts at page 1, and onLoadMore asks for the current page,
 * which CircleListCallback advances after each page arrives.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.CircleZybAdapter;
import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

public class CircleZybHotAndNewFragment extends BaseRecyclerFragment {

    private String gameId;
    private int gameType;

    /**
     * Package-visible so CircleListCallback can add items to it.
     */
    CircleZybAdapter adapter;

    private void loadData() {
        // page is the base class's counter; after a refresh and one load-more that both succeed it
        // is 3, so the next load-more asks for page 3.
        ContentApi.getInstance().loadCircles(mActivity, gameId, gameType, page, new CircleListCallback(this));
    }

    /**
     * @param gameType 热门：1		最新：2
     */
    public static CircleZybHotAndNewFragment newInstance(String gameId, int gameType) {
        CircleZybHotAndNewFragment fragment = new CircleZybHotAndNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("game_id", gameId);
        bundle.putInt("game_type", gameType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        gameId = bundle.getString("game_id");
        // -1 when no list kind was stored.
        gameType = bundle.getInt("game_type", -1);
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new CircleZybAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }
}
