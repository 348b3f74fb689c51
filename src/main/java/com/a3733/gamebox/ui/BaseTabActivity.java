/*
 * Builds the shared tab and pager setup for activities. onCreate looks up the optional tabLayout,
 * viewPager and emptyLayout views, then creates one HMFragmentPagerAdapter on the support fragment
 * manager and stores it in both adapter fields. The pager starts empty, so added pages appear only
 * after updateTabs (or setupTabs) notifies the adapter. initTabs is the path for swapping in
 * another adapter: it copies mPagerAdapter into pagerAdapter and binds the pager and tabs again.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.zbyxh.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of screens with tabbed pages. When the layout has a viewPager, pagerAdapter is already set
 * on it (and tied to tabLayout) after super.onCreate; the subclass adds its pages and calls
 * updateTabs. Screens without a pager (the main screen switches its own fragments) just leave it.
 */
public class BaseTabActivity extends BaseActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public HMFragmentPagerAdapter pagerAdapter;
    /** pagerAdapter under the other name; a screen may set a new one here and call initTabs. */
    public HMFragmentPagerAdapter mPagerAdapter;
    /** Loading/error state of screens that load their tabs first; null when the layout has none. */
    public HMEmptyLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        emptyLayout = findViewById(R.id.emptyLayout);
        // Both fields hold the same adapter until a subclass assigns a new one to mPagerAdapter,
        // and initTabs then makes pagerAdapter follow it.
        mPagerAdapter = pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            // setupWithViewPager builds one tab per adapter page from the page titles and keeps
            // the selected tab in step with swipes.
            if (tabLayout != null) tabLayout.setupWithViewPager(viewPager);
        }
    }

    /** Puts the pages of mPagerAdapter (or pagerAdapter) on the pager, one tab each. */
    public void initTabs() {
        // A null mPagerAdapter keeps the current pagerAdapter, so a call without a new adapter
        // just binds the existing one again.
        if (mPagerAdapter != null) pagerAdapter = mPagerAdapter;
        // Setting the adapter again makes the pager drop its old pages and show the pages of this
        // adapter.
        viewPager.setAdapter(pagerAdapter);
        if (tabLayout != null) tabLayout.setupWithViewPager(viewPager);
    }

    /** Shows the pages added to pagerAdapter, one tab each. */
    public void updateTabs() {
        // The adapter was attached while still empty in onCreate, so pages added later show only
        // after this notify; the observer that setupWithViewPager registered then rebuilds the
        // tabs from it.
        pagerAdapter.notifyDataSetChanged();
    }

    public void setupTabs() {
        // Same effect as updateTabs; it adds no step of its own.
        updateTabs();
    }

    /** Called from initToolbar by screens that put more on the toolbar than its title. */
    protected void setupToolbarExtras() {
    }
}
