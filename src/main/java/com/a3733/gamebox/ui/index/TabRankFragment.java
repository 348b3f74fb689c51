/*
 * Builds the ranking page. Three RankListFragment pages, each given a rank id and its title, are
 * added to a pager adapter made on the child fragment manager. The tab bar is then tied to the
 * pager, so the tab titles come from the adapter.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.zbyxh.R;

/**
 * 排行 page of the game home: one RankListFragment per ranking (the api/game/index orders 1
 * hottest, 3 newest, 201 recommended) under a tab bar.
 */
public class TabRankFragment extends BaseTabFragment {

    public static TabRankFragment newInstance() {
        return new TabRankFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_rank;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // The child fragment manager ties the pages' lifetime to this fragment rather than to the
        // activity.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(RankListFragment.newInstance("1", "热门榜"), "热门榜");
        pagerAdapter.addItem(RankListFragment.newInstance("3", "新游榜"), "新游榜");
        pagerAdapter.addItem(RankListFragment.newInstance("201", "推荐榜"), "推荐榜");
        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, all three pages stay alive, so switching tabs
        // does not destroy and recreate them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
    }
}
