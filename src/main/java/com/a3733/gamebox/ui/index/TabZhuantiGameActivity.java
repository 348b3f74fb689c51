/*
 * Shows one topic's games in a paged vertical list. start passes the topic through the intent, and
 * initParams reads it back before the toolbar is titled. onRefresh resets page to 1 and onLoadMore
 * keeps the current page; both go through loadPage, whose TabZhuantiGameCallback fills the adapter
 * and advances page.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.adapter.ZhuantiGameAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

/**
 * 专题: the games of one topic (api/subject/items), paged, titled by the topic. Rows open the
 * game. The views the grid passes are not used for a transition here.
 */
public class TabZhuantiGameActivity extends BaseRecyclerActivity {

    public BeanZhuanti.InfoBean info;
    public ZhuantiGameAdapter adapter;

    public static void start(Context context, BeanZhuanti.InfoBean info, View ivThumb, View tvTitle) {
        Intent intent = new Intent(context, TabZhuantiGameActivity.class);
        intent.putExtra("info", info);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        // info stays null when the extra is missing; the toolbar title and the request both fall
        // back for that case.
        info = (BeanZhuanti.InfoBean) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(info == null ? "专题" : info.getTitle());
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ZhuantiGameAdapter(this);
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
        // The callback gets the page number this request was sent with, so it can tell a first
        // page from a later one even if page changes before the answer arrives. A missing topic
        // sends an empty id.
        GameApi.getInstance().getSubjectItems(info == null ? "" : info.getId(), page, this,
                new TabZhuantiGameCallback(this, page));
    }
}
