/*
 * Pages through other-platform games. onRefresh and onLoadMore both go through loadPage, refresh
 * after resetting page to 1. Each request gets an OtherGameCallback holding this activity and the
 * page number asked for, and that callback fills the adapter and advances page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3733.gamebox.adapter.GameUcAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

/**
 * 其他游戏: games of other platforms (api/game/tpList), paged. Rows open the game, except QQ
 * mini programs (GameUcAdapter).
 */
public class OtherGameActivity extends BaseRecyclerActivity {

    public GameUcAdapter adapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("其他游戏");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameUcAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        loadPage();
    }

    private void loadPage() {
        // The page is copied into the callback when the request is made, so its page == 1 check is
        // about this request, not about page when the answer arrives.
        GameApi.getInstance().getTpGames(page, this, new OtherGameCallback(this, page));
    }
}
