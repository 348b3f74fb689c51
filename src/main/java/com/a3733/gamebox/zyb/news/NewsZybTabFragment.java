/*
 * Top-level news screen: it fills the inherited pager adapter with one NewsZybChildFragment per
 * category in a fixed order, attaches it to the ViewPager, and links the TabLayout so each tab
 * shows its page. The tab titles match the category list kept in NewsZybChildFragment.
 */
package com.a3733.gamebox.zyb.news;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.zbyxh.R;

public class NewsZybTabFragment extends BaseTabFragment  {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private void setupPages() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Types run 1 to 6, then 8 and 9; 7 is absent here, as it is in the child fragment's
        // mapping.
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(1), "英雄联盟");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(2), "守望先锋");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(3), "自走棋");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(4), "地下城与勇士");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(5), "云顶之弈");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(6), "单机综合");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(8), "手游综合");
        pagerAdapter.addItem(NewsZybChildFragment.newInstance(9), "王者荣耀");
    }

    @Override
    protected void readArguments() {
    }

    @Override
    protected void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        setupPages();
        // setupPages must run first so the adapter is filled, and setupWithViewPager needs the
        // adapter in place to build tabs from its titles.
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab_zyb_tablayout;
    }


}
