/*
 * Shows a paged game list fetched by category with fixed request arguments; the type argument goes
 * only to GameSjwListAdapter, never to the request. onRefresh starts at page 1, onLoadMore reuses
 * currentPage, and GMSjwPageCallback fills the adapter and advances currentPage after each
 * success.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameSjwListAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

public class GMSjwListFragment extends BaseRecyclerFragment {

    GameSjwListAdapter adapter;
    private int type;

    public static GMSjwListFragment newInstance(int type) {
        GMSjwListFragment fragment = new GMSjwListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        type = getArguments().getInt("type");
    }

    @Override
    protected void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        adapter = new GameSjwListAdapter(hostActivity);
        // Must be set before the adapter is attached, since it is the only way the type reaches
        // the list.
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    public void onLoadMore() {
        loadPage(currentPage);
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // Returning to the fragment redraws the existing items without reloading, because no
        // filter here can have changed.
        if (!isFirstShow && isShown) {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadPage(final int page) {
        // The arguments do not depend on type, so every instance requests the same list and
        // differs only in the adapter's type.
        GameApi.getInstance().getGamesByCate(null, "1", "43", page, hostActivity,
                new GMSjwPageCallback(this, page));
    }

}
