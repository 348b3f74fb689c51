/*
 * Wires the layout's list, pull-down and empty cover in onCreate, after BaseActivity has set the
 * content, then starts the first load from onPostCreate. showPage is the shared success path for
 * subclasses that use page: it fills the adapter and reports to the list.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.zbyxh.R;

/**
 * Base of paged list screens (ids recyclerView, swipeRefreshLayout or refreshLayout, and
 * emptyLayout in the layout). The list calls onRefresh on a pull and onLoadMore at its end; the
 * first load starts once onCreate is done, so the subclass's adapter and filters are in place.
 * Subclasses set page back to 1 in onRefresh; their callbacks advance it and report with
 * recyclerView.onOk / onNg.
 */
public abstract class BaseRecyclerActivity extends BaseActivity implements HMRecyclerView.OnLoadListener {

    /** The list; stateView is the same view, reporting onOk / onNg. */
    public HMRecyclerView recyclerView;
    /** The list under the name the Kotlin screens use. */
    public HMRecyclerView mRecyclerView;
    public HMRecyclerView stateView;
    public HMSwipeRefreshLayout swipeRefreshLayout;
    /** The loading / empty / error cover of the list; refreshLayout is the same view. */
    public HMEmptyLayout emptyLayout;
    public HMEmptyLayout refreshLayout;
    /** The next page to load, from 1; some lists keep it as currentPage instead (use one). */
    public int page = 1;
    public int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain recyclerView; setOnLoadListener below would otherwise fail on
        // null.
        stateView = recyclerView = mRecyclerView = findViewById(R.id.recyclerView);
        // The pull-down layout has the id swipeRefreshLayout or refreshLayout.
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout == null) swipeRefreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout = emptyLayout = findViewById(R.id.emptyLayout);
        recyclerView.setOnLoadListener(this);
        // The pull-down and the cover are optional and are linked only when found.
        if (swipeRefreshLayout != null) recyclerView.setSwipeRefreshLayout(swipeRefreshLayout);
        if (emptyLayout != null) recyclerView.setEmptyLayout(emptyLayout);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate has returned.
        if (emptyLayout != null) emptyLayout.startLoading(true);
        recyclerView.refresh();
    }

    /** One page of a paged list arrived: page 1 replaces the rows, an empty page ends the paging. */
    protected <T> void showPage(HMBaseAdapter<T> adapter, List<T> list) {
        // A null page counts as empty and ends the paging.
        if (list == null) list = new ArrayList<>();
        adapter.addItems(list, page == 1);
        // Example: page 1 with 20 rows replaces the list, reports more to come and moves page to
        // 2; an empty page 2 appends nothing, reports the end and still moves page to 3.
        recyclerView.onOk(list.size() > 0, null);
        page++;
    }
}
