/*
 * Pages through servers, optionally for one game. The arguments give gameId and mode; mode goes to
 * ServerListAdapter and, when it is 1, also switches the list to a two-column grid. onRefresh
 * resets currentPage to 1 and reuses onLoadMore. Each request is answered by a ServerListCallback
 * that holds this fragment and the page asked for.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

/**
 * 开服表: the servers of api/server/index, of one game when a game id is given, paged; mode 1
 * shows them as a grid grouped by opening time, any other mode as rows.
 */
public class ServerListFragment extends BaseRecyclerFragment {

    ServerListAdapter adapter;
    /** The tip above the list, shown once servers have loaded. */
    View header;
    /**
     * Null when not given, which leaves the request unfiltered by game.
     */
    String gameId;
    int mode;

    public static ServerListFragment newInstance(String gameId, int mode) {
        ServerListFragment fragment = new ServerListFragment();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        Bundle args = getArguments();
        gameId = args == null ? null : args.getString("gameId");
        // Without arguments, gameId is null and mode is 0, which is the row layout.
        mode = args == null ? 0 : args.getInt("mode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server_list;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        header = view.findViewById(R.id.tvHeader);
        // The adapter gets mode as well, so its rows and the grid set below must agree.
        adapter = new ServerListAdapter(activity, mode);
        // The grid fills rows of two; the adapter pads each time group to whole rows.
        if (mode == 1) recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Only gameId narrows the request; the other filters are left null.
        GameApi.getInstance().getServerList(null, gameId, null, currentPage, activity, new ServerListCallback(this, currentPage));
    }
}
