/*
 * Shows a paged list of speed-up games for one type, taking the size filter from the host
 * BtnSpeedupGameListActivity on each request. loadPage sends currentPage to getSpeedUpGames, and
 * BtnSpeedupGameSjwPageCallback fills the adapter and advances currentPage. The list is cleared
 * and refreshed when the fragment is shown and the activity's size differs from the last one
 * requested. It also refreshes when BtnSpeedupGameSjwRefreshConsumer receives a game_list event
 * while the fragment is shown.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.EventTracker;

import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

import io.reactivex.disposables.Disposable;

public class BtnSpeedupGameSjwListFragment extends BaseRecyclerFragment {

    GameSjwAdapter adapter;
    private BtnSpeedupGameListActivity activity;
    private String type;
    private String sizeId;
    private Disposable disposable;

    public static BtnSpeedupGameSjwListFragment newInstance(String type) {
        BtnSpeedupGameSjwListFragment fragment = new BtnSpeedupGameSjwListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        type = getArguments().getString("type");
    }

    @Override
    protected void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        // activity is assigned only here, so loadPage and onShownChanged depend on initView having
        // run first.
        activity = (BtnSpeedupGameListActivity) getActivity();
        adapter = new GameSjwAdapter(hostActivity);
        recyclerView.setAdapter(adapter);

        disposable = EventTracker.getInstance().toObservable(String.class)
                .subscribe(new BtnSpeedupGameSjwRefreshConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void onDestroyView() {
        // Ends the subscription made in initView, so events no longer reach this fragment after
        // its view is gone.
        EventTracker.dispose(disposable);
        super.onDestroyView();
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
        // sizeId stays null until the first loadPage, so the first show always loads. Later shows
        // reload only when the size changed; for example, the last request used "2" and the
        // activity now returns "3".
        if (isShown && (sizeId == null || !sizeId.equals(activity.getSizeId()))) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    private void loadPage(final int page) {
        // Records the size sent so onShownChanged can compare against it.
        sizeId = activity.getSizeId();
        GameApi.getInstance().getSpeedUpGames(page, type, sizeId, hostActivity,
                new BtnSpeedupGameSjwPageCallback(this, page));
    }

}
