/*
 * Hosts the three bottom tabs of the main screen and keeps one fragment per tab, swapping them by
 * hiding and showing rather than replacing. onCreate wires the radio group, then either shows the
 * news tab on a fresh start or recovers the restored fragments after recreation. onPostCreate
 * starts the index-extra and user-info requests, whose callbacks fill shared singletons, runs the
 * phone-binding check and opens any push ad that came in the intent. Back must be pressed twice
 * within two seconds to leave, and leaving ends the process.
 */
package com.a3733.gamebox.zyb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.manager.BindPhoneHelper;
import com.a3733.gamebox.analytics.StartupManager;
import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.analytics.ThemeManager;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.gamebox.zyb.circle.CircleZybTabFragment;
import com.a3733.gamebox.zyb.news.NewsZybTabFragment;
import com.a3733.zbyxh.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class MainZybActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;

    /**
     * The fragment now shown; switchFragment hides it before showing the next one, and onCreate
     * recovers it after recreation.
     */
    private Fragment currentFragment;
    private NewsZybTabFragment newsFragment;
    private CircleZybTabFragment circleFragment;
    private MainMineFragment mineFragment;

    /**
     * Time in milliseconds of the last back press that only showed the toast; 0 until the first
     * press.
     */
    private long lastBackPressTime;
    /**
     * Push ad read from the intent in initIntentData and acted on in onPostCreate; null when the
     * intent carried none.
     */
    private BeanPushAd pushAd;

    /**
     * Adds the fragment to layoutContainer the first time and only shows it later, so a tab keeps
     * its views and state between switches. commitAllowingStateLoss lets the switch go through
     * even after state has been saved, at the cost of the change being lost if the activity is
     * then restored.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (!fragment.isAdded()) {
            transaction.add(R.id.layoutContainer, fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    private void initViews() {
        GameApi.getInstance().getUserInfo(
                false, mActivity, new UserInfoCallback(this));
    }

    /**
     * Each getter creates its fragment once and then returns the cached one, so switchFragment's
     * isAdded check sees the same instance every time.
     */
    private Fragment getNewsFragment() {
        if (newsFragment == null)
            newsFragment = new NewsZybTabFragment();
        return newsFragment;
    }

    private Fragment getCircleFragment() {
        if (circleFragment == null)
            circleFragment = new CircleZybTabFragment();
        return circleFragment;
    }

    private Fragment getMineFragment() {
        if (mineFragment == null)
            mineFragment = new MainMineFragment();
        return mineFragment;
    }

    private void loadIndexExtra() {
        GameApi.getInstance().getExtraIndex(mActivity, 0, new IndexExtraCallback(this));
    }

    /**
     * The pushAd goes under the "serializable" key, the same key initIntentData reads; a null
     * pushAd adds no extra.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent i = new Intent(context, MainTabActivity.class);
        if (pushAd != null) {
            i.putExtra("serializable", pushAd);
        }
        ActivityUtil.startActivity(context, i);
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_zyb;
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: a press at 10000 ms only records the time and shows the toast; a second press
        // at 11500 ms (1500 < 2000) runs the normal back handling and kills the process, while one
        // at 12500 ms (2500 ms) just starts a new window. The first press always toasts, since
        // lastBackPressTime starts at 0.
        if (time - lastBackPressTime < 2000) {
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = time;
            ToastUtil.show(mActivity, "再按一次退出");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment;
        switch (checkedId) {
            case R.id.rbTab1: {
                fragment = getNewsFragment();
                switchFragment(fragment);
                // Only the switch to the news tab releases all video players; the other two
                // switches leave them alone.
                JCVideoPlayer.releaseAllVideos();
            }
            break;
            case R.id.rbTab2: {
                fragment = getCircleFragment();
                switchFragment(fragment);
            }
            break;
            case R.id.rbTab3: {
                fragment = getMineFragment();
                switchFragment(fragment);
            }
            break;
            default:
                // An unknown id returns here, so the status bar is left untouched.
                return;
        }
        // Dark status-bar text unless a custom theme is set, applied again after each switch.
        ActivityUtil.setStatusBarDarkFont(mActivity, !ThemeManager.getInstance().hasCustomTheme());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (transStatusBar) {
            rootView.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
        rgTab.setOnCheckedChangeListener(this);
        // Fresh start: show the news tab. After recreation the FragmentManager has already
        // re-added the old fragments, so they are matched by class back into the cached fields and
        // the one not hidden becomes currentFragment; creating new ones instead would put
        // duplicates in the container.
        if (savedInstanceState == null) {
            switchFragment(getNewsFragment());
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof NewsZybTabFragment) {
                    newsFragment = (NewsZybTabFragment) f;
                } else if (f instanceof CircleZybTabFragment) {
                    circleFragment = (CircleZybTabFragment) f;
                } else if (f instanceof MainMineFragment) {
                    mineFragment = (MainMineFragment) f;
                } else {
                    // Fragments of other classes are skipped and can never become currentFragment.
                    continue;
                }
                if (!f.isHidden()) {
                    currentFragment = f;
                }
            }
        }
        ActivityUtil.setStatusBarDarkFont(mActivity, !ThemeManager.getInstance().hasCustomTheme());
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending toast, such as the back-press hint, as the activity goes away.
        ToastUtil.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The steps run in this order: startup init, index-extra request, user-info request,
        // bind-phone check, then the push ad; the two requests finish later through their
        // callbacks.
        StartupManager.getInstance().init(mActivity);
        loadIndexExtra();
        initViews();
        new BindPhoneHelper(mActivity).check(false, true);
        if (pushAd != null) {
            AppUiUtils.handlePushAd(mActivity, pushAd);
        }
    }

    @Override
    protected void onResume() {
        // Statistics are told of the resume before the base class's own onResume runs.
        StatisticsManager.getInstance().onResume(mActivity);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
