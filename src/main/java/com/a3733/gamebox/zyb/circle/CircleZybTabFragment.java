/*
 * Builds the top level of the circle tab: a tab strip over eight game screens. Each screen is a
 * CircleZybChildFragment built from a type number that it maps to a game id. The pages are built
 * on every initView and set on the view pager before the tabs are linked to it.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.zbyxh.R;

public class CircleZybTabFragment extends BaseTabFragment {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private void initPages() {

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // The types used are 1 to 6, then 8 and 9; each must be one that
        // CircleZybChildFragment.newInstance stores, or that page falls back to game id "-1".
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(CircleZybChildFragment.TYPE_HOT), "英雄联盟");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(CircleZybChildFragment.TYPE_NEW), "守望先锋");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(3), "自走棋");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(4), "地下城与勇士");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(5), "云顶之弈");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(6), "单机综合");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(8), "手游综合");
        pagerAdapter.addItem(CircleZybChildFragment.newInstance(9), "王者荣耀");

    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        initPages();
        // The pager gets its adapter before setupWithViewPager, which builds the tabs from that
        // adapter.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_zyb_tablayout;
    }
}
