/*
 * Does the same wiring as BaseRecyclerActivity, but from bindBaseViews, which BaseFragment calls
 * from onCreateView before initView; each new view is wired again, and subclasses find the fields
 * set. The first load waits for onShownChanged rather than creation, so pager pages that are never
 * opened never request.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.zbyxh.R;

/**
 * Base of paged list fragments (ids recyclerView, swipeRefreshLayout or refreshLayout, and
 * emptyLayout in the layout). The list calls onRefresh on a pull and onLoadMore at its end; the
 * first load starts when the fragment is first shown. Subclasses set page back to 1 in onRefresh;
 * their callbacks advance it and report with recyclerView.onOk / onNg.
 */
public abstract class BaseRecyclerFragment extends BaseFragment implements HMRecyclerView.OnLoadListener {

    /** The list; stateView and mRecyclerView are the same view, reporting onOk / onNg. */
    public HMRecyclerView recyclerView;
    public HMRecyclerView stateView;
    public HMRecyclerView mRecyclerView;
    public HMSwipeRefreshLayout swipeRefreshLayout;
    /** The loading / empty / error cover of the list; refreshLayout is the same view. */
    public HMEmptyLayout emptyLayout;
    public HMEmptyLayout refreshLayout;
    /** The next page to load, from 1; some lists keep it as currentPage or mPage instead (use one). */
    public int page = 1;
    public int currentPage = 1;
    public int mPage = 1;

    @Override
    void bindBaseViews(View root) {
        // The layout must contain recyclerView, or setOnLoadListener below fails on null.
        mRecyclerView = stateView = recyclerView = root.findViewById(R.id.recyclerView);
        // The pull-down layout has the id swipeRefreshLayout or refreshLayout.
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout == null) swipeRefreshLayout = root.findViewById(R.id.refreshLayout);
        refreshLayout = emptyLayout = root.findViewById(R.id.emptyLayout);
        recyclerView.setOnLoadListener(this);
        if (swipeRefreshLayout != null) recyclerView.setSwipeRefreshLayout(swipeRefreshLayout);
        if (emptyLayout != null) recyclerView.setEmptyLayout(emptyLayout);
    }

    /** Back to the first row, as a new first page is shown. */
    public void scrollToTop() {
        // Only moves the list; page is left as it is.
        recyclerView.scrollToPosition(0);
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // Example: opening the tab loads it; leaving and coming back gives isFirstShow false and
        // keeps the rows; a rebuilt view loads again from the start.
        if (isShown && isFirstShow) {
            if (emptyLayout != null) emptyLayout.startLoading(true);
            recyclerView.refresh();
        }
    }
}
