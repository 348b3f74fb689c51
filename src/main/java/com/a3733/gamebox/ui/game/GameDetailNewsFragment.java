/*
 * Shows a game's news as a paged, pull-to-refresh list. The game arrives as a serialized fragment
 * argument, and each load asks GameApi for the news filed under the game's title at the current
 * page. The reply either replaces or extends the NewsAdapter rows. The shared page counter moves
 * on only after a successful reply, so a failed load retries the same page.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * 资讯 page of a game's detail in its plainest form: the news of api/news/index for the game's
 * title, paged.
 */
public class GameDetailNewsFragment extends BaseRecyclerFragment {

    BeanGame game;
    NewsAdapter adapter;

    public static GameDetailNewsFragment newInstance(BeanGame game) {
        GameDetailNewsFragment fragment = new GameDetailNewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("game", game);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        game = getArguments() == null ? null : (BeanGame) getArguments().getSerializable("game");
        // Missing arguments fall back to an empty BeanGame, so onLoadMore can call getTitle
        // without a null check.
        if (game == null) game = new BeanGame();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new NewsAdapter(activity);
        adapter.setFragment(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The page is captured before the call because onRefresh can reset page to 1 while this
        // request is in flight, and the reply must be applied to the page it asked for; for
        // example, a successful reply to page 3 stores page 4.
        final int requested = page;
        GameApi.getInstance().getNewsIndex(game.getTitle(), null, requested, activity, new ApiCallback<JBeanNewsList>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // closed is checked so that a reply arriving after the fragment is torn down does
                // not touch its views.
                if (closed) return;
                recyclerView.onNg(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(JBeanNewsList bean) {
                if (closed) return;
                List<BeanNews> list = bean.getData().getList();
                // Page 1 replaces the rows, later pages append.
                adapter.addItems(list, requested == 1);
                page = requested + 1;
                // onOk's first argument is true only when this page returned at least one item.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }
        });
    }
}
