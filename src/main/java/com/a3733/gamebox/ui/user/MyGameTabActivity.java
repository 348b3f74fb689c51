/*
 * Shows three game lists under tabs, with one GameListAdapter per tab kept in adapters, so each
 * tab keeps its own rows. The base class supplies tab and page, and getTabAdapter gives it the
 * list for a tab. onLoadMore picks the request by tab: 0 for downloads, 1 for favourites, anything
 * else for pre-orders. Results go through showPage into the adapter captured when the request was
 * sent.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.adapter.GameListAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseTabListActivity;

/**
 * 我的游戏, opened on the tab tabIndex: the user's downloaded games (api/user/downloadedGame), favourites
 * (api/user/favoriteGameList) and pre-ordered games (api/user/subscribeGames), 20 a page; a row opens the
 * game. A logged-out user is sent to login by the api's 需要登录 answer.
 */
public class MyGameTabActivity extends BaseTabListActivity {

    public int tabIndex;
    /**
     * The index equals the tab number, so the array size must match the three titles in
     * getTabTitles.
     */
    final GameListAdapter[] adapters = new GameListAdapter[3];

    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, MyGameTabActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        // tab is the base class's current tab; setting it here together with tabIndex picks the
        // starting tab, which is 0 when the intent has none.
        tab = tabIndex = getIntent().getIntExtra("tabIndex", 0);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的游戏");
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTabAdapter returns adapters[tab], which stays null until this loop has run.
        for (int i = 0; i < adapters.length; i++) {
            adapters[i] = new GameListAdapter(this);
        }
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"下载", "收藏", "预约"};
    }

    @Override
    protected HMBaseAdapter<?> getTabAdapter(int tab) {
        return adapters[tab];
    }

    @Override
    public void onLoadMore() {
        // The adapter is taken before the request is sent, so a page that arrives after the user
        // switched tabs still lands in the tab that asked for it.
        final GameListAdapter adapter = adapters[tab];
        ApiCallback<JBeanGameList> callback = new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                showPage(adapter, bean.getData() == null ? null : bean.getData().getList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                recyclerView.onNg(errorCode, errorMsg);
            }
        };
        if (tab == 0) {
            GameApi.getInstance().getDownloadedGames(page, this, false, callback);
        } else if (tab == 1) {
            GameApi.getInstance().getFavoriteGames(null, page, this, callback);
        } else {
            GameApi.getInstance().getUserSubscribedGames(page, this, callback);
        }
    }
}
