/*
 * Hosts the main screen. A radio-group tab bar switches among five lazily created fragments that
 * share one container and are shown or hidden rather than replaced, with currentFragment tracking
 * the visible one. After a restore, the cached fields are rebuilt from the FragmentManager so no
 * duplicates are added. Once created, the screen starts startup work, requests extra index config
 * and user info through the two callback classes, runs a phone-binding check, and handles any push
 * ad passed in the launch intent. Back must be pressed twice within two seconds to exit.
 */
package com.a3733.gamebox.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.manager.BindPhoneHelper;
import com.a3733.gamebox.analytics.StartupManager;
import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.analytics.ThemeManager;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.tab.fragment.community.CommunityTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTabFragment;
import com.a3733.gamebox.tab.fragment.video.VideoTabFragment;
import com.a3733.gamebox.tab.fragment.wall.WallTabFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.zbyxh.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class MainTabActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;
    @BindView(R.id.rbTab3)
    RadioButton rbTab3;

    /**
     * Cached tab fragments: each is created on first use by its getter, or recovered in onCreate
     * after a restore.
     */
    private HomeTabFragment homeFragment;
    private VideoTabFragment videoFragment;
    private CommunityTabFragment communityFragment;
    private WallTabFragment wallFragment;
    private MainMineFragment mineFragment;

    /**
     * Fragment shown in layoutContainer; it is null until the first switch, so switchFragment
     * skips the hide step then.
     */
    private Fragment currentFragment;
    /**
     * Optional ad read from the launch intent in loadIntentData and handled in onPostCreate.
     */
    private BeanPushAd pushAd;

    /**
     * Hides the current fragment and shows the next, adding it to the container only the first
     * time so each tab keeps its view state. Committing with allowed state loss means a switch
     * after state saving is not rejected, though it may not survive a restore.
     */
    private void switchFragment(Fragment nextFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Adding a fragment that is already added would throw, so an added one is only shown.
        if (nextFragment.isAdded()) {
            transaction.show(nextFragment);
        } else {
            transaction.add(R.id.layoutContainer, nextFragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = nextFragment;
    }

    /**
     * Only requests the current user's info; UserInfoCallback stores the result, or a null user on
     * error.
     */
    private void initViews() {
        // 获取用户信息
        GameApi.getInstance().getUserInfo(false, activity, new UserInfoCallback(this));
    }

    private Fragment getHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeTabFragment();
        }
        return homeFragment;
    }

    private Fragment getVideoFragment() {
        if (videoFragment == null) {
            videoFragment = new VideoTabFragment();
        }
        return videoFragment;
    }

    private Fragment getCommunityFragment() {
        if (communityFragment == null) {
            communityFragment = new CommunityTabFragment();
        }
        return communityFragment;
    }

    private Fragment getWallFragment() {
        if (wallFragment == null) {
            wallFragment = new WallTabFragment();
        }
        return wallFragment;
    }

    private Fragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = MainMineFragment.newInstance(false);
        }
        return mineFragment;
    }

    /**
     * Sends the extra index request with 0 as its second argument; IndexExtraCallback applies the
     * returned configs and notice.
     */
    private void loadIndexExtra() {
        GameApi.getInstance().getExtraIndex(activity, 0, new IndexExtraCallback(this));
    }

    /**
     * A non-null push ad is attached under the "serializable" extra key, which loadIntentData
     * reads back.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainTabActivity.class);

        if (pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }

        ActivityUtil.startActivity(context, intent);
    }

    protected boolean allowsSwipeBack() {
        return false;
    }

    /**
     * pushAd stays null when the intent carries no such extra.
     */
    @Override
    protected void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    /**
     * Time of the last back press in milliseconds; it is zero until the first press, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // Example: presses at t=10000 and t=11500 differ by 1500 ms, so the second finishes the
        // activity and then kills the whole process. A press at t=12500 instead gives a gap of
        // 2500 ms, so the hint shows again and the timer resets to 12500.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show(activity, "再按一次退出");
        }
    }

    /**
     * Maps the checked button to its fragment and switches to it. The home, wall and mine tabs
     * also release all video players, while the video and community tabs do not. Unknown ids
     * return early, so the status bar is left as it was.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment nextFragment = null;
        switch (checkedId) {
            case R.id.rbTab1:
                nextFragment = getHomeFragment();
                switchFragment(nextFragment);
                JCVideoPlayer.releaseAllVideos();
                break;
            case R.id.rbTab2:
                nextFragment = getVideoFragment();
                switchFragment(nextFragment);
                break;
            case R.id.rbTab3:
                nextFragment = getCommunityFragment();
                switchFragment(nextFragment);
                break;
            case R.id.rbTab4:
                nextFragment = getWallFragment();
                switchFragment(nextFragment);
                JCVideoPlayer.releaseAllVideos();
                break;
            case R.id.rbTab5:
                nextFragment = getMineFragment();
                switchFragment(nextFragment);
                JCVideoPlayer.releaseAllVideos();
                break;
            default:
                return;
        }
        ActivityUtil.setLightStatusBar(activity, !ThemeManager.getInstance().isDarkTheme());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 适配沉浸式状态栏
        if (transStatusBar) {
            rootView.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }

        rgTab.setOnCheckedChangeListener(this);

        // On a fresh start the home tab is shown directly. After a restore, the FragmentManager
        // already holds the earlier fragments, so they are reattached to the fields instead of new
        // ones being added, and the one that is not hidden becomes current.
        if (savedInstanceState == null) {
            switchFragment(getHomeFragment());
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeTabFragment) {
                    homeFragment = (HomeTabFragment) fragment;
                } else if (fragment instanceof VideoTabFragment) {
                    videoFragment = (VideoTabFragment) fragment;
                } else if (fragment instanceof CommunityTabFragment) {
                    communityFragment = (CommunityTabFragment) fragment;
                } else if (fragment instanceof WallTabFragment) {
                    wallFragment = (WallTabFragment) fragment;
                } else if (fragment instanceof MainMineFragment) {
                    mineFragment = (MainMineFragment) fragment;
                } else {
                    // Fragments of other types are not tracked and never become current.
                    continue;
                }
                if (!fragment.isHidden()) {
                    currentFragment = fragment;
                }
            }
        }

        // Read once here, before the extra index request in onPostCreate is sent.
        rbTab3.setVisibility( AppConfig2.getInstance().isCommunityTabEnabled() ? View.VISIBLE : View.GONE);

        ActivityUtil.setLightStatusBar(activity, !ThemeManager.getInstance().isDarkTheme());
    }

    @Override
    protected void onResume() {
        // The statistics hook runs before the superclass onResume.
        StatisticsManager.getInstance().onResume(activity);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels any toast still showing, such as the exit hint, before the screen goes away.
        ToastUtil.cancel();
        super.onDestroy();
    }

    /**
     * Runs after onCreate, so views and restored fragments are ready. The steps run in order:
     * startup init, extra index request, user info request, phone-binding check, then the push ad
     * if the intent carried one.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        StartupManager.getInstance().init(activity);

        // 获取额外首页数据
        loadIndexExtra();

        // 获取用户信息
        initViews();

        new BindPhoneHelper(activity).check(false, true);

        if (pushAd != null) {
            AppUiUtils.handlePushAd(activity, pushAd);
        }
    }
}
