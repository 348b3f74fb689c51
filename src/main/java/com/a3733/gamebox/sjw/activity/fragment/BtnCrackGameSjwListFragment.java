/*
 * Shows a paged game list for one category and order, reading the type and size filters from the
 * host BtnCrackGameListActivity on each request. onRefresh and onLoadMore both call loadPage with
 * currentPage, which BtnCrackGameSjwPageCallback increments after each successful page. The list
 * is cleared and refreshed when the fragment becomes visible with filters unlike those last
 * requested. It is also refreshed when BtnCrackGameSjwRefreshConsumer receives a game_list event
 * while the fragment is shown.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.EventTracker;

import com.a3733.gamebox.adapter.GameSjwCrackAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

import io.reactivex.disposables.Disposable;

public class BtnCrackGameSjwListFragment extends BaseRecyclerFragment {

    /**
     * Package-visible so the page callback and refresh consumer can reach it.
     */
    GameSjwCrackAdapter adapter;
    private BtnCrackGameListActivity activity;
    private String id;
    private String order;
    private String typeId;
    private String sizeId;
    private Disposable disposable;

    public static BtnCrackGameSjwListFragment newInstance(String id, String order) {
        BtnCrackGameSjwListFragment fragment = new BtnCrackGameSjwListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        id = getArguments().getString("id");
        order = getArguments().getString("order");
        // The host must be a BtnCrackGameListActivity, because the filters are read from it.
        activity = (BtnCrackGameListActivity) hostActivity;
    }

    @Override
    protected void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        adapter = new GameSjwCrackAdapter(hostActivity);
        recyclerView.setAdapter(adapter);

        disposable = EventTracker.getInstance().toObservable(String.class)
                .subscribe(new BtnCrackGameSjwRefreshConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void onDestroyView() {
        // Ends the EventTracker subscription, so the refresh consumer stops acting on this
        // fragment after its view is destroyed.
        EventTracker.dispose(disposable);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Page 1 is the page the callback passes to the adapter with its flag set.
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
        // Also runs on first show. It reloads if no type has been recorded, if the activity's type
        // differs from the last request, or if a recorded size differs.
        if (isShown && (isEmpty(typeId) || !typeId.equals(activity.getTypeId())
                || sizeId != null && !sizeId.equals(activity.getSizeId()))) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    private void loadPage(final int page) {
        // Stores the filters sent so onShownChanged can compare against them later.
        typeId = activity.getTypeId();
        sizeId = activity.getSizeId();
        GameApi.getInstance().getGameIndex(typeId, order, id, sizeId, page, hostActivity,
                new BtnCrackGameSjwPageCallback(this, page));
    }

}
