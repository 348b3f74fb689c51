/*
 * Subclasses supply only the page and its title; initView builds a one-page adapter on the child
 * fragment manager and hands it to the pager and tab strip that BaseTabFragment provides.
 */
package com.a3733.gamebox.tab.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.zbyxh.R;

/**
 * A tab of the tab version with one titled page under the tab strip and no action button, as
 * HomeTabFragment lays out its page.
 */
public abstract class SinglePageTabFragment extends BaseTabFragment {

    protected abstract Fragment createPage();

    protected abstract String getPageTitle();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    protected void initView(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        // The shared layout's action button has no use on these tabs.
        viewRoot.findViewById(R.id.ivAction).setVisibility(View.GONE);
        // The child manager keeps the page inside this tab, where BaseFragment.checkShown passes
        // visibility changes down to it.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(createPage(), getPageTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
