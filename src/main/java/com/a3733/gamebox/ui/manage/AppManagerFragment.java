/*
 * Fills one app manager page according to type, which is read from the arguments. initView picks
 * the adapter for that type and, for the download page, subscribes to DownloadTask events.
 * onRefresh loads or redraws that adapter and ends in onLoaded, which closes the refresh with no
 * further pages. The update page sends the list of installed apps to the server. Download events
 * redraw the list only when the row count changed since the last draw, and the subscription is
 * released in onDestroyView.
 */
package com.a3733.gamebox.ui.manage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.AppInfo;
import cn.melsavio.libraries.util.AppScanUtil;

import com.a3733.gamebox.adapter.DownloadHistoryAdapter;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.adapter.InstalledAdapter;
import com.a3733.gamebox.adapter.MyInstalledAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * One page of the app manager, by type (AppManagerActivity.TAB_*): the download records, the
 * games this app installed, the games the server has updates for, or every user app. Lists have
 * one page; the installed lists reload each time the page comes back (after an uninstall).
 */
public class AppManagerFragment extends BaseRecyclerFragment {

    int type;
    DownloadHistoryAdapter downloadAdapter;
    MyInstalledAdapter myInstalledAdapter;
    GameAdapter gameAdapter;
    InstalledAdapter installedAdapter;
    private Disposable downloadEvents;
    /** Download rows the list last drew; a new or removed task redraws it. */
    private int shownCount;

    public static AppManagerFragment newInstance(int type) {
        AppManagerFragment fragment = new AppManagerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Missing arguments give the download page.
        type = getArguments() == null ? AppManagerActivity.TAB_DOWNLOAD : getArguments().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // Every list here is loaded whole, so load more is turned off and onLoadMore does nothing.
        recyclerView.setLoadMoreEnabled(false);
        switch (type) {
            case AppManagerActivity.TAB_DOWNLOAD:
                recyclerView.setAdapter(downloadAdapter = new DownloadHistoryAdapter(activity));
                // Rows follow their own progress through their buttons; the list only redraws
                // when tasks come or go.
                downloadEvents = EventTracker.getInstance().toObservable(DownloadTask.class)
                        .subscribe(task -> onDownloadEvent());
                break;
            case AppManagerActivity.TAB_INSTALLED:
                recyclerView.setAdapter(myInstalledAdapter = new MyInstalledAdapter(activity));
                break;
            case AppManagerActivity.TAB_UPDATE:
                recyclerView.setAdapter(gameAdapter = new GameAdapter(activity));
                break;
            default:
                recyclerView.setAdapter(installedAdapter = new InstalledAdapter(activity));
                // Only the uninstall page links back to the activity; in any other host the
                // adapter gets no batch callback.
                if (activity instanceof AppManagerActivity) {
                    ((AppManagerActivity) activity).installedAdapter = installedAdapter;
                    installedAdapter.setBatchDeleteCallback((AppManagerActivity) activity);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        switch (type) {
            case AppManagerActivity.TAB_DOWNLOAD:
                // Recording the count here lets onDownloadEvent skip events that leave the number
                // of rows unchanged.
                shownCount = downloadAdapter.getItemCount();
                downloadAdapter.notifyDataSetChanged();
                onLoaded();
                break;
            case AppManagerActivity.TAB_INSTALLED:
                myInstalledAdapter.refresh(this::onLoaded);
                break;
            case AppManagerActivity.TAB_UPDATE:
                loadUpdates();
                break;
            default:
                installedAdapter.refresh(this::onLoaded);
                break;
        }
    }

    /** 游戏更新: the server picks the installed games that have a newer version. */
    final void loadUpdates() {
        List<AppInfo> apps = AppScanUtil.getInstalledApps(activity);
        // With no installed apps there is nothing to ask about, so the list is cleared and no
        // request is sent.
        if (apps.isEmpty()) {
            gameAdapter.clear();
            onLoaded();
            return;
        }
        GameApi.getInstance().upgradeGames(apps, activity, new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList data) {
                // A result that comes back once closed is set is dropped, leaving the list
                // untouched.
                if (closed) return;
                // A missing data object gives the adapter null rather than an empty list.
                gameAdapter.setItems(data.getData() == null ? null : data.getData().getList());
                onLoaded();
            }

            @Override
            public void onError(int code, String msg) {
                if (!closed) recyclerView.onNg(code, msg);
            }
        });
    }

    final void onLoaded() {
        // false tells the list there is no next page.
        if (!closed) recyclerView.onOk(false, null);
    }

    @Override
    public void onLoadMore() {
    }

    final void onDownloadEvent() {
        int count = downloadAdapter.getItemCount();
        // Example: with 3 rows drawn, a progress event that still finds 3 rows does nothing. A new
        // task makes the count 4, so the list redraws and shownCount becomes 4.
        if (closed || count == shownCount) return;
        shownCount = count;
        downloadAdapter.notifyDataSetChanged();
        // The empty view follows the count here, since this redraw does not pass through onOk.
        if (emptyLayout != null) emptyLayout.onOk(count == 0);
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // The first show is skipped because the initial load already covers it. The update page is
        // left out, so coming back to it sends no new server request.
        if (isShown && !isFirstShow && type != AppManagerActivity.TAB_UPDATE) {
            recyclerView.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // The subscription is released together with the view, since it is made when the view is
        // built.
        EventTracker.dispose(downloadEvents);
        downloadEvents = null;
        super.onDestroyView();
    }
}
