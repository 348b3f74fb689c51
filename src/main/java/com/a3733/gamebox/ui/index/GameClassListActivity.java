package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3733.gamebox.adapter.GameListAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

/**
 * One class of games in a paged list (the BT, crack, GM and speed-up actions of the home page).
 * The extras type and title, when given, pick the class and name the page; subclasses only say
 * which page of which list to request. Rows open the game.
 */
public abstract class GameClassListActivity extends BaseRecyclerActivity {

    public GameListAdapter adapter;
    public String type;
    public String title;

    /** The title used when the action gives none. */
    protected abstract String getDefaultTitle();

    /** Requests the given page; the reply goes to a GameClassPageCallback for that page. */
    protected abstract void loadPage(int page);

    @Override
    protected void initParams() {
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(isEmpty(title) ? getDefaultTitle() : title);
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The page callback increments currentPage on success, so it always names the next page.
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    public void onLoadMore() {
        loadPage(currentPage);
    }
}
