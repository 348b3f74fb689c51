/*
 * Shows one ranking of games. Its arguments supply order and rankName, with order defaulting to
 * "1", and both are handed to GameRankAdapter before it is attached. onRefresh resets currentPage
 * to 1 and reuses onLoadMore. Each request carries only order and is answered by a
 * RankListCallback that holds this fragment and the page asked for.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameRankAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

/**
 * One ranking list: the games of api/game/index in the given order (1 hottest by default), with
 * the top three on a header that RankListCallback styles from the first page.
 */
public class RankListFragment extends BaseRecyclerFragment {

    GameRankAdapter adapter;
    String order;
    String rankName;

    public static RankListFragment newInstance(String order, String rankName) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("rankName", rankName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        Bundle args = getArguments();
        // Missing arguments leave rankName null and are handled, not thrown.
        order = args == null ? null : args.getString("order");
        rankName = args == null ? null : args.getString("rankName");
        // When isEmpty reports the order empty, it becomes "1", so a missing or blank order gives
        // the default ranking.
        if (isEmpty(order)) order = "1";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameRankAdapter(activity);
        // Set before attaching, so the adapter has order and rankName from its first bind.
        adapter.setOrder(order);
        adapter.setRankName(rankName);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The base's currentPage is the counter here; RankListCallback receives its value with
        // each request.
        currentPage = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Only order is given; the other filters of getGamesByCate are left null.
        GameApi.getInstance().getGamesByCate(null, order, null, currentPage, activity, new RankListCallback(this, currentPage));
    }
}
