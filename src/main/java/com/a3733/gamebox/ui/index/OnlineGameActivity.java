/*
 * Fills one list from a single request. onRefresh calls getOnlineList with an OnlineGameCallback
 * that holds this activity, and onLoadMore does nothing, so every row comes from that one answer.
 * Taps such as a section's 查看更多 reach OnlineGameSjwItemCallback through the CommonAdapter
 * listener.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.sjw.activity.action.OnlineGameSjwItemCallback;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

/**
 * 网游: the hot block, then the newest and the discount games in one list (OnlineGameCallback).
 * The list has no further pages; a section's 查看更多 opens its games (OnlineGameSjwItemCallback).
 */
public class OnlineGameActivity extends BaseRecyclerActivity {

    public CommonAdapter adapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("网游");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CommonAdapter(this);
        adapter.setOnCommonAdapterListener(new OnlineGameSjwItemCallback(this));
        // A vertical LinearLayoutManager is set before the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        GameApi.getInstance().getOnlineList(this, new OnlineGameCallback(this));
    }

    /**
     * Left empty on purpose: there are no further pages to request.
     */
    @Override
    public void onLoadMore() {
    }
}
