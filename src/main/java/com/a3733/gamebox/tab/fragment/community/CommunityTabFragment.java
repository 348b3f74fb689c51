/*
 * Builds the community tab: a two-page pager with pages titled 社区 and 关注, linked to a tab layout,
 * plus an action view. The action view opens the release screen for logged-in users and the login
 * screen otherwise.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;
import com.a3733.gamebox.ui.index.DynamicReleaseActivity;
import com.a3733.zbyxh.R;

public class CommunityTabFragment extends BaseTabFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Creates a new adapter on the child fragment manager each time views are built. Pages follow
     * the order of the addItem calls, so 社区 is first and 关注 second.
     */
    private void setupPagerAdapter() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(Dynamic2SquareFragment.newInstance(), "社区");
        pagerAdapter.addItem(DynamicFollowedFragment.newInstance(), "关注");
    }

    protected void initListeners() {

    }

    @Override
    protected void initViews(View rootView, ViewGroup mContainer, Bundle savedInstanceState) {
        super.initViews(rootView, mContainer, savedInstanceState);
        setupPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    /**
     * Only ivAction is handled; any other id falls through the switch with no effect. A user who
     * is not logged in is sent to login instead of the release screen.
     */
    @OnClick({R.id.ivAction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAction:
                if (UserManager.getInstance().isLogin()) {
                    ActivityUtil.startActivity(activity, DynamicReleaseActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
        }
    }
}
