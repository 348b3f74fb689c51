package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * 排行 page of the game home in its plainest form: the games of api/game/index in ranking
 * order (order 1, most downloaded first), paged.
 */
public class TabRankFragment extends BaseRecyclerFragment {

    public static TabRankFragment newInstance() {
        return new TabRankFragment();
    }

    GameAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        final int requested = page;
        GameApi.getInstance().getGamesByCate(null, "1", null, requested, activity, new ApiCallback<JBeanGameList>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (closed) return;
                recyclerView.onNg(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(JBeanGameList bean) {
                if (closed) return;
                List<BeanGame> list = bean.getData().getList();
                // Page 1 replaces the rows, later pages append.
                adapter.addItems(list, requested == 1);
                page = requested + 1;
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }
        });
    }
}
