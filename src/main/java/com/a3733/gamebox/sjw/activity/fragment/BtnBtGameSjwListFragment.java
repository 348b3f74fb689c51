/*
 * Shows a paged game list for one category and order, taking the type and size filters from the
 * host BtnBtGameListActivity on each request. onRefresh resets to page 1. For category 10003 with
 * a logged-in user it first fetches a header through BtnBtGameSjwHeaderCallback, which then calls
 * loadPage. BtnBtGameSjwPageCallback fills the adapter and advances currentPage. The list reloads
 * when the fragment is shown again with changed filters; String events from EventTracker go to
 * BtnBtGameSjwRefreshConsumer.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.EventTracker;

import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

import io.reactivex.disposables.Disposable;

public class BtnBtGameSjwListFragment extends BaseRecyclerFragment {

    /**
     * Package-visible so the page callback can add items to it.
     */
    GameSjwAdapter adapter;
    private BtnBtGameListActivity activity;
    private String id;
    private String order;
    private String typeId;
    private String sizeId;
    private Disposable disposable;

    /**
     * Written by BtnBtGameSjwHeaderCallback and placed first on page 1 by
     * BtnBtGameSjwPageCallback; null means no header row.
     */
    BeanGame header;

    public static BtnBtGameSjwListFragment newInstance(String id, String order) {
        BtnBtGameSjwListFragment fragment = new BtnBtGameSjwListFragment();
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
        // The host must be a BtnBtGameListActivity, because loadPage and onShownChanged read the
        // filters from it.
        activity = (BtnBtGameListActivity) hostActivity;
    }

    @Override
    protected void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        adapter = new GameSjwAdapter(hostActivity);
        recyclerView.setAdapter(adapter);

        disposable = EventTracker.getInstance().toObservable(String.class)
                .subscribe(new BtnBtGameSjwRefreshConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void onDestroyView() {
        // Ends the subscription made in initView, so events no longer reach this fragment once its
        // view is gone.
        EventTracker.dispose(disposable);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // Category 10003 loads an extra header row before the first page
        if ("10003".equals(id) && UserManager.getInstance().isLoggedIn()) {
            loadHeader();
        } else {
            loadPage(currentPage);
        }
    }

    @Override
    public void onLoadMore() {
        // currentPage already points at the next page, since each successful page load increments
        // it.
        loadPage(currentPage);
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // Skipped on first show. Otherwise it reloads when no type has been recorded, when the
        // activity's type differs from the last one requested, or when a recorded size differs.
        // For example, if "5" was loaded and the activity now returns "7", the list is cleared and
        // refreshed.
        if (isShown && !isFirstShow &&
                (isEmpty(typeId) || !typeId.equals(activity.getTypeId())
                        || sizeId != null && !sizeId.equals(activity.getSizeId()))) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    void loadPage(final int page) {
        // Records the filters sent so onShownChanged can later tell whether they changed.
        typeId = activity.getTypeId();
        sizeId = activity.getSizeId();
        // The callback keeps the page number to decide whether this is page 1.
        GameApi.getInstance().getGameIndex(typeId, order, id, sizeId, page, hostActivity, new BtnBtGameSjwPageCallback(this, page));
    }

    private void loadHeader() {
        GameApi.getInstance().getDownloadedGames(1, hostActivity, true, new BtnBtGameSjwHeaderCallback(this));
    }

}
