/*
 * Pages through upcoming games using BaseRecyclerActivity's refresh and load-more cycle. onRefresh
 * resets page to 1 and reuses onLoadMore, which hands each answer's list to the inherited showPage
 * and sends errors to recyclerView.onNg. When a login started from a row returns with a logged-in
 * user, the whole cycle runs again from page 1.
 */
package com.a3733.gamebox.ui.index;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;


/**
 * 新游预约: upcoming games (api/game/subscribeGames), 20 a page. A row's button reserves the game,
 * sending a logged-out user to login first; back from login the list reloads with the user's
 * reservations marked.
 */
public class BtnSubscribeGameActivity extends BaseRecyclerActivity {

    /**
     * Created in onCreate right after super.onCreate, so it is null before that point.
     */
    GameSubscribeAdapter adapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("新游预约");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameSubscribeAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Refresh is load-more from page 1; paging is then left to showPage, because this callback
        // never changes page.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameApi.getInstance().getSubscribedGames(page, this, new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                // An answer without data passes null to showPage instead of dereferencing
                // getData().
                showPage(adapter, bean.getData() == null ? null : bean.getData().getList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoginActivity.startForResult (request 1001) from a row's reserve button.
        if (requestCode == 1001 && UserManager.getInstance().isLoggedIn()) {
            // Reloads only when the user is now logged in, so a cancelled login leaves the current
            // list as it is.
            recyclerView.refresh();
        }
    }
}
