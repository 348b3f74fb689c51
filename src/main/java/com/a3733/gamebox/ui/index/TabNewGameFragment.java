/*
 * Puts two instances of the nested ListFragment under a tab bar. Each instance is built from a
 * recommend flag stored in its arguments, and that flag alone picks both the adapter and the API
 * call. Each list resets page to 1 on refresh and reuses onLoadMore, whose single callback serves
 * either endpoint.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.adapter.GameNewGameRecommendAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * 新游 page of the game home: the new games (api/game/newList, top three on a header card) and
 * the recommended new games (api/game/tuijian), each a paged list under a tab bar.
 */
public class TabNewGameFragment extends BaseTabFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_new_game;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // The child fragment manager is used because these pages are nested inside this fragment.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(ListFragment.newInstance(false), "新游首发");
        pagerAdapter.addItem(ListFragment.newInstance(true), "新游推荐");
        viewPager.setAdapter(pagerAdapter);
        // Tab titles come from the names given to addItem.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * One list of the page: GameNewGameAdapter on the new games, or GameNewGameRecommendAdapter on
     * the recommended ones.
     */
    public static class ListFragment extends BaseRecyclerFragment {

        /**
         * Taken from the arguments, which the system restores with the fragment, so the choice
         * survives recreation.
         */
        boolean recommend;
        HMBaseAdapter<BeanGame> adapter;

        public static ListFragment newInstance(boolean recommend) {
            ListFragment fragment = new ListFragment();
            Bundle args = new Bundle();
            args.putBoolean("recommend", recommend);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void initArguments() {
            // Missing arguments give false, which is the new-games list.
            recommend = getArguments() != null && getArguments().getBoolean("recommend");
        }

        @Override
        protected int getLayoutId() {
            return R.layout.include_swipe_recycler;
        }

        @Override
        protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
            super.initView(view, container, savedInstanceState);
            // Both adapters fit the HMBaseAdapter<BeanGame> field, so the code after this does not
            // depend on which list is shown.
            adapter = recommend ? new GameNewGameRecommendAdapter(activity) : new GameNewGameAdapter(activity);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onRefresh() {
            page = 1;
            onLoadMore();
        }

        @Override
        public void onLoadMore() {
            // Captured when the request is made: if page is 3 now, a successful answer sets it to
            // 4 and clears rows only when this request was page 1.
            final int requested = page;
            ApiCallback<JBeanGameList> callback = new ApiCallback<JBeanGameList>() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // An answer arriving after the fragment has closed is dropped without touching
                    // views.
                    if (closed) return;
                    recyclerView.onNg(errorCode, errorMsg);
                }

                @Override
                public void onSuccess(JBeanGameList bean) {
                    if (closed) return;
                    List<BeanGame> list = bean.getData().getList();
                    // Page 1 replaces the rows (GameNewGameAdapter takes its top three from it),
                    // later pages append.
                    adapter.addItems(list, requested == 1);
                    // Computed from the requested page rather than page++, so the counter always
                    // follows the request this answer belongs to.
                    page = requested + 1;
                    // More pages are offered while the answer holds any game.
                    recyclerView.onOk(list.size() > 0, bean.getMsg());
                }
            };
            // The same callback serves both endpoints; only the request differs.
            if (recommend) {
                GameApi.getInstance().getRecommendedGames(requested, activity, callback);
            } else {
                GameApi.getInstance().getNewGames(requested, activity, callback);
            }
        }
    }
}
