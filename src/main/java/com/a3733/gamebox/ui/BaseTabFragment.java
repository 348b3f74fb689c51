/*
 * Gives tab fragments the two views a child pager needs, looked up from the root view when the
 * base binds its views; it creates no adapter and does no wiring.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.zbyxh.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of fragments that page child fragments under a tab bar (ids tabLayout and viewPager in
 * the layout). The subclass builds pagerAdapter on its child fragment manager and sets it.
 */
public class BaseTabFragment extends BaseFragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public HMFragmentPagerAdapter pagerAdapter;

    @Override
    void bindBaseViews(View root) {
        // Either id may be absent from a layout, which leaves that field null.
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
