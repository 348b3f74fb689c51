/*
 * Two-column grid of wallpapers loaded page by page. Refresh sets the inherited page to 1,
 * load-more keeps the current page, and WallPaperCallback parses each response, fills the adapter
 * and increases the page.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.adapter.HomeWallPaperAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

public class HomeWallPaperFragment extends BaseRecyclerFragment {
    HomeWallPaperAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        adapter = new HomeWallPaperAdapter(context);
        // A span count of 2 places two items in each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    private void loadData() {
        // The endpoint is passed as a full address, and WallPaperCallback parses the raw response
        // text instead of the API layer.
        ContentApi.getInstance().loadWallpaperList(context,
                "http://box.dwstatic.com/apiAlbum.php", page, new WallPaperCallback(this));
    }
}
