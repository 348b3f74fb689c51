/*
 * Home tab fragment: a ViewPager with four pages (featured, new, category, rank) under a TabLayout
 * and a top bar that is padded below the status bar and themed. The activity forwards back presses
 * here, and they reach the category page only while it is the current page. Each time the fragment
 * becomes visible it colors the search button by API base URL, registers the download badge and
 * subscribes to string events; when it is hidden it disposes the subscription and unregisters the
 * badge.
 */
package com.a3733.gamebox.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.analytics.ThemeManager;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.TabCategoryFragment;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabNewGameFragment;
import com.a3733.gamebox.ui.index.TabRankFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.zbyxh.R;

import io.reactivex.disposables.Disposable;

public class MainGameFragment extends BaseTabFragment {

    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.topContainer)
    LinearLayout topContainer;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;

    private Disposable messageSubscription;

    /**
     * Kept so back presses can be passed to the category page.
     */
    private TabCategoryFragment categoryFragment;

    /**
     * Page set on creation and returned to whenever the fragment is shown again.
     */
    private int pageIndex = 0;
    /** Height of the themed top bar background: status bar, search row (52dp) and tabs (40dp). */
    int topBarHeight;
    @BindView(R.id.lineAppBar)
    View lineAppBar;

    /**
     * The status bar flag is stored in the arguments under "trans_status_bar".
     */
    public static MainGameFragment newInstance(boolean transStatusBar) {
        MainGameFragment fragment = new MainGameFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        ActivityUtil.setStatusBarDarkText(activity, true);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(new TabJingxuanFragment(), "精选");
        pagerAdapter.addItem(new TabNewGameFragment(), "新游");
        categoryFragment = new TabCategoryFragment();
        pagerAdapter.addItem(categoryFragment, "分类");
        pagerAdapter.addItem(TabRankFragment.newInstance(), "排行");

        viewPager.setAdapter(pagerAdapter);

        // With four pages, a limit of 4 keeps every page alive while swiping.
        viewPager.setOffscreenPageLimit(4);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(pageIndex);

        ivQrCode.setOnClickListener(new MainQrCodeClickListener(this));

        // From API 19 the top container is padded by the status bar height, and the background
        // height adds 92dp: with a 72px status bar at density 3, 72 + 276 = 348px.
        if (Build.VERSION.SDK_INT >= 19) {
            topContainer.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
            topBarHeight = DisplayUtils.getStatusBarHeight(getResources()) + DisplayUtils.dp2px(92);
            ivTopBarBg.post(new MainTopBarRunnable(this));
        }

        ThemeManager.getInstance().applyTopBarTheme(activity, ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_rank;
    }


    public boolean onBackPressed() {
        if (viewPager == null) return false;
        // Only page 2, the category page, may use a back press; true means it was used, false lets
        // the activity go on.
        if (viewPager.getCurrentItem() == 2) {
            if (categoryFragment == null) {
                return false;
            } else {
                return categoryFragment.onBackPressed();
            }
        }
        return false;
    }

    @OnClick({R.id.btnSearch, R.id.downloadBadgeView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSearch:
                SearchActivity.start(activity, v);
                break;

            case R.id.downloadBadgeView:
                ActivityUtil.openActivity(activity, AppManagerActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view returns the pager to pageIndex with a smooth scroll.
        if (!hidden && viewPager.getCurrentItem() != pageIndex) {
            viewPager.setCurrentItem(pageIndex, true);
        }
    }

    @Override
    protected void onShownChanged(boolean isVisibleToUser, boolean refresh) {
        super.onShownChanged(isVisibleToUser, refresh);
        if (isVisibleToUser) {
            // Search text is red or green for two known base URLs and gray otherwise, showing
            // which server is in use.
            String url = ApiUrls.getBaseUrl();
            if (url.contains("first-api.example")) {
                btnSearch.setTextColor(Color.RED);
            } else if (url.contains("second-api.example")) {
                btnSearch.setTextColor(Color.GREEN);
            } else {
                btnSearch.setTextColor(activity.getResources().getColor(R.color.gray120));
            }

            downloadBadgeView.register(activity);
            messageSubscription = EventTracker.getInstance()
                    .toObservable(String.class)
                    .subscribe(new MainGameFragmentTabConsumer(this));
        } else {
            // Hiding undoes the visible-time registration so events and badge updates stop.
            EventTracker.dispose(messageSubscription);
            downloadBadgeView.unregister();
        }
    }

    /**
     * Smooth scroll; does nothing before the pager is bound, and does not change pageIndex.
     */
    public void setPagerCurrentItem(int i) {
        if (viewPager != null)
            viewPager.setCurrentItem(i, true);
    }
}
