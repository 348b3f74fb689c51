/*
 * Home tab fragment. It hides the action icon, builds a pager adapter holding one page, a
 * HomeStrategyFragment titled with the app name, and links the tab strip to the pager so the tab
 * labels come from the adapter's titles.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.zbyxh.R;

public class HomeTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivAction)
    ImageView ivAction;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    protected void initView(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);

        ivAction.setVisibility(View.GONE);

        // The adapter must exist before setAdapter, and the pager needs its adapter before
        // setupWithViewPager reads the page titles.
        setupPager();
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle, not the
        // activity's.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(new HomeStrategyFragment(), getResources().getString(R.string.app_name));
    }

    @Override
    protected void initData() {

    }
}
