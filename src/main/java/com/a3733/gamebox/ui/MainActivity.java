/*
 * Runs the app's main screen: a bottom radio group picks one of five tab fragments, each created
 * on first use, added once into layoutContainer and afterwards only hidden or shown. A tab check
 * goes through onCheckedChanged, which can refuse it while tabs are locked, then
 * onRbTabItemChecked, which shows the fragment, sets the status bar text color, records
 * checkedTabId and updates the floating icon and coupon tip. Startup is split across the
 * lifecycle: onCreate restores fragments and subscribes to event streams, onPostCreate runs a
 * stored action link, the user info fetch and any push ad, and onResume opens a link held until
 * the user logs in. Back presses close the action panel, return to tab 1, let the game tab use
 * them, and exit on a second press.
 */
package com.a3733.gamebox.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.AppScanUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.AppInfo;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.manager.BindPhoneHelper;
import com.a3733.gamebox.analytics.StartupManager;
import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.analytics.ThemeManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;
import com.a3733.gamebox.util.ActionRouter;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.widget.FloatIconService;
import com.a3733.gamebox.widget.guideview.CouponGuideView;
import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.gamebox.widget.dialog.MainActionPanel;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.qqminisdk.manager.QQMiniGameManager;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseTabActivity
        implements RadioGroup.OnCheckedChangeListener {

    /**
     * Push ad from the "serializable" extra, handled once in onPostCreate.
     */
    private BeanPushAd pushAd;
    /**
     * Link opened in onResume once the user is logged in; filled from the "uri" extra or by
     * runActionLink when a link needs login, and cleared after it is opened.
     */
    private String pendingUri;

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;
    @BindView(R.id.rbTab1)
    RedPointRadioButton rbTab1;
    @BindView(R.id.rbTab2)
    RedPointRadioButton rbTab2;
    @BindView(R.id.rbTab3)
    RedPointRadioButton rbTab3;
    @BindView(R.id.rbTab4)
    RedPointRadioButton rbTab4;
    @BindView(R.id.rbTab5)
    RedPointRadioButton rbTab5;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;

    @BindView(R.id.layoutContainer)
    FrameLayout layoutContainer;
    @BindView(R.id.container)
    RelativeLayout container;

    private Disposable messageSubscription;
    private Disposable refreshSubscription;

    private FloatIconService floatIconService;

    private MainGameFragment gameFragment;
    private Fragment giftFragment;
    MainXiaoHaoFragment xiaoHaoFragment;
    private MainSocialFragment socialFragment;
    private MainMissionFragment missionFragment;
    private MainMineFragment mineFragment;

    /**
     * When true, onBackPressed does nothing at all.
     */
    private boolean dispatchBackDisabled;
    /**
     * When true, onCheckedChanged puts the radio group back on checkedTabId instead of switching.
     */
    private boolean tabLocked;
    /**
     * Last tab id whose fragment was shown; used to undo a check that is refused, with 0 falling
     * back to tab 1.
     */
    private int checkedTabId = R.id.rbTab1;
    /**
     * Fragment made visible by the last showFragment call; it is hidden on the next switch.
     */
    private Fragment currentFragment;

    private boolean fanliPending;
    /**
     * Time of the back press that opened the two-second exit window.
     */
    private long lastBackPressTime;

    private RecyclerView.OnScrollListener scrollListener;

    /**
     * When set and the user is logged in, the next onResume reloads the coupon push once and
     * clears it.
     */
    boolean loginRefreshPending;
    MainActionPanel actionPanel;
    /**
     * Floating coupon image; null until showCouponTip, and while non-null no second tip is made.
     */
    ImageView couponTipView;
    /**
     * Built on the first bounce and reused afterwards; cancelled in onDestroy.
     */
    ObjectAnimator tipAnimator;

    /**
     * Hides the coupon tip even while tab 1 is checked.
     */
    boolean tabOneHidden = false;

    /**
     * 切换 Fragment
     *
     * @param fragment 新的Fragment
     */
    private void showFragment(Fragment fragment) {
        // Hiding and showing, rather than replacing, keeps each tab's views and state alive
        // between switches.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null)
            ft.hide(currentFragment);

        // A fragment already in the manager, such as one restored in onCreate, is only shown,
        // since adding an added fragment throws IllegalStateException.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.layoutContainer, fragment);
        }
        // Allows the switch after onSaveInstanceState without an exception, at the cost of losing
        // it if state is restored.
        ft.commitAllowingStateLoss();
        // Set at once although the commit runs later, so the next call hides the right fragment.
        currentFragment = fragment;
    }

    /**
     * Tabs 1 to 3 use dark status bar text only when no theme is active; tab 4 uses light text and
     * tab 5 dark text.
     */
    private void onRbTabItemChecked(int rbResId) {
        switch (rbResId) {
            case R.id.rbTab1:
                showFragment(getGameFragment());
                scheduleCouponTip();
                ActivityUtil.setStatusBarDarkText(activity, !ThemeManager.getInstance().hasTheme());
                break;
            case R.id.rbTab2:
                showFragment(getGiftOrXiaoHaoFragment());
                ActivityUtil.setStatusBarDarkText(activity, !ThemeManager.getInstance().hasTheme());
                break;
            case R.id.rbTab3:
                showFragment(getSocialFragment());
                ActivityUtil.setStatusBarDarkText(activity, !ThemeManager.getInstance().hasTheme());
                break;
            case R.id.rbTab4:
                // Tab 4 needs login: without it the group is checked back to the last shown tab
                // and login opens, and the early return keeps checkedTabId and the floating icon
                // as they were.
                if (UserManager.getInstance().isLoggedIn()) {
                    showFragment(getMissionFragment());
                    ActivityUtil.setStatusBarDarkText(activity, false);
                } else {
                    rgTab.check(checkedTabId == 0 ? R.id.rbTab1 : checkedTabId);
                    LoginActivity.start(activity);
                    return;
                }
                break;
            case R.id.rbTab5:
                showFragment(getMineFragment());
                ActivityUtil.setStatusBarDarkText(activity, true);
                break;
            default:
                break;
        }
        // Reached only for tabs that were shown, so the undo paths always have a tab to return to.
        checkedTabId = rbResId;
        // Null until onCreate builds the icon; it is hidden only on tab 5.
        if (floatIconService != null) {
            floatIconService.setVisibility(rbResId == R.id.rbTab5 ? View.GONE : View.VISIBLE);
        }

        GameApi.getInstance().checkPendingIps(activity);
        updateCouponVisibility();
    }

    /**
     * Does nothing if the activity is finishing or the view is missing or not on screen.
     */
    void bounceView(View view) {
        if (activity == null || activity.isFinishing() || view == null || !view.isShown()) return;
        if (tipAnimator == null) {
            // Keyframes 0, -30dp held for two steps, -15dp, 0: at a density of 2 the tip rises
            // 60px, holds, drops to 30px, then lands over 1000ms with a bounce.
            float distance = -DisplayUtils.dp2px(30);
            tipAnimator = ObjectAnimator.ofFloat(view, "translationY",
                    0, distance, distance, distance,
                    distance / 2, 0);
            tipAnimator.setDuration(1000);
            tipAnimator.setInterpolator(new BounceInterpolator());
            tipAnimator.addListener(new MainAnimatorListener(this, view));
        }
        tipAnimator.start();
    }

    void showCouponTip(List<BeanCoupon> coupons) {
        // Only one tip per activity; later calls return here.
        if (couponTipView != null) return;
        couponTipView = new ImageView(activity);
        couponTipView.setScaleType(ImageView.ScaleType.FIT_XY);
        couponTipView.setImageResource(R.mipmap.ic_coupon_tip);

        // A 110x75dp image at the bottom right, 10dp from the edge and 76dp from the bottom, added
        // over the whole content view.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DisplayUtils.dp2px(110), DisplayUtils.dp2px(75));
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.rightMargin = DisplayUtils.dp2px(10);
        lp.bottomMargin = DisplayUtils.dp2px(76);
        addContentView(couponTipView, lp);
        // Taps are throttled to one per 1000ms so a fast double tap runs the consumer once.
        RxView.clicks(couponTipView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainLoginConsumer(this));

        couponTipView.postDelayed(new MainBannerShowRunnable(this), 1500);
        // The coupon guide dims the screen around the first tip, until its 了解 is tapped once.
        CouponGuideView guide = CouponGuideView.getInstance();
        guide.showGuide(activity, null);
        if (guide.isEnabled()) {
            // Posted so the highlight runs after the tip has been added and laid out, when its
            // position can be measured.
            couponTipView.post(() -> {
                guide.highlightView(couponTipView);
                guide.addToActivity();
            });
        }
    }

    /**
     * Requests the coupon push only when the config enables it; MainCouponCallback2 receives the
     * result.
     */
    final void initViews() {
        if (!AppConfig2.getInstance().isCouponPushEnabled()) return;
        GameApi.getInstance().getCouponPush(activity, new MainCouponCallback2(this));
    }

    final void fetchAppConfig() {
        // The loading dialog goes up before the request so the user sees the wait;
        // MainCouponCallback receives the coupons.
        LoadingUtil.show(activity);
        GameApi.getInstance().getPushCoupons(activity, new MainCouponCallback(this));
    }

    /**
     * Does nothing before a tip exists; called on each tab 1 check and each resume.
     */
    private void scheduleCouponTip() {
        if (couponTipView != null)
            couponTipView.postDelayed(new MainPopupShowRunnable(this), 1500);
    }

    void updateCouponVisibility() {
        // The tip shows only while tab 1 is checked and tabOneHidden is false; with the group
        // unbound it is hidden.
        if (couponTipView == null) return;
        if (rgTab == null) {
            couponTipView.setVisibility(View.GONE);
            return;
        }
        couponTipView.setVisibility(rgTab.getCheckedRadioButtonId() == R.id.rbTab1
                && !tabOneHidden ? View.VISIBLE : View.GONE);
    }

    private void fetchMainData() {
        GameApi.getInstance().getUserInfo(false, activity, new MainUserInfoCallback(this));
    }

    /**
     * Each tab getter creates its fragment once and returns the same one afterwards, passing the
     * base class's transStatusBar flag.
     */
    final Fragment getGameFragment() {
        if (gameFragment == null)
            gameFragment = MainGameFragment.newInstance(transStatusBar);
        return gameFragment;
    }

    final Fragment getGiftOrXiaoHaoFragment() {
        // Mode is read on every call, so tab 2 follows the current config: the gift fragment in
        // gift mode, otherwise MainXiaoHaoFragment.
        if (AppConfig2.getInstance().isGiftMode()) {
            if (giftFragment == null)
                giftFragment = MainGiftFragment.newInstance(transStatusBar);
            return giftFragment;
        }

        if (xiaoHaoFragment == null)
            xiaoHaoFragment = MainXiaoHaoFragment.newInstance(transStatusBar);
        return xiaoHaoFragment;
    }


    private Fragment getSocialFragment() {
        if (socialFragment == null)
            socialFragment = MainSocialFragment.newInstance(transStatusBar);
        return socialFragment;
    }

    private Fragment getMissionFragment() {
        if (missionFragment == null)
            missionFragment = new MainMissionFragment();
        return missionFragment;
    }

    private Fragment getMineFragment() {
        if (mineFragment == null)
            mineFragment = MainMineFragment.newInstance(transStatusBar);
        return mineFragment;
    }

    final void reportInstalledApps() {
        long lastTime = AppConfig.getInstance().getLastUpgradeCheckTime();
        // Runs at most once an hour: 60*60*1000 = 3,600,000 ms, so a check 30 minutes after the
        // last (1,800,000 ms) returns here.
        if (System.currentTimeMillis() - lastTime < 60 * 60 * 1000) return;
        List<AppInfo> list = AppScanUtil.getInstalledApps(activity);
        // An empty scan leaves the time unchanged, so the next call scans again; the time is saved
        // before the request, so a failed request still waits an hour.
        if (list.isEmpty()) return;
        AppConfig.getInstance().setLastUpgradeCheckTime(System.currentTimeMillis());
        GameApi.getInstance().upgradeGames(list, activity, new MainGameUpdateCallback(this));
    }


    /**
     * Opens the main screen with an optional push ad under the "serializable" key that
     * readIntentExtras reads.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainActivity.class);
        if (pushAd != null)
            intent.putExtra("serializable", pushAd);
        ActivityUtil.startActivity(context, intent);
    }

    /**
     * Opened from an outside link before the user has logged in: the link is opened again once
     * the user is logged in.
     */
    public static void start(Context context, BeanPushAd pushAd, String uri) {
        Intent intent = new Intent(context, MainActivity.class);
        if (pushAd != null)
            intent.putExtra("serializable", pushAd);
        // Put even when null; readIntentExtras then leaves pendingUri null.
        intent.putExtra("uri", uri);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are null when absent, leaving push ad and pending link unused.
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
            pendingUri = intent.getStringExtra("uri");
        }
    }

    /**
     * Index counts children of rgTab, not tab ids; an index out of range or a child that is not a
     * RadioButton is ignored.
     */
    public void checkTab(int index) {
        if (index >= 0 && index < rgTab.getChildCount()) {
            View view = rgTab.getChildAt(index);
            if (view instanceof RadioButton) {
                ((RadioButton) view).setChecked(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * One listener object is built on first call and shared by every caller.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new MainScrollListener(this);
        }
        return scrollListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Opens FanliMainActivity only if fanliPending was set and the user is now logged in; the
        // flag is cleared first so it opens once.
        if (requestCode == 1001) {
            if (UserManager.getInstance().isLoggedIn() && fanliPending) {
                fanliPending = false;
                ActivityUtil.openActivity(activity, FanliMainActivity.class);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (dispatchBackDisabled) return;

        // Back steps run in order, and each step that acts ends the press.
        if (actionPanel != null && actionPanel.isShowing()) {
            actionPanel.hide();
            return;
        }

        // Any tab other than tab 1 returns to tab 1 first.
        if (!rbTab1.isChecked()) {
            rbTab1.setChecked(true);
            return;
        }

        // The game fragment may use the press itself, such as inside its category page.
        if (gameFragment != null && rbTab1.isChecked() && gameFragment.onBackPressed())
            return;

        // Exit needs two presses within 2000ms: a press 1500ms after the first exits, one 2500ms
        // after only restarts the window and shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // The process is killed after finishing so the app does not stay cached in memory.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show(activity, "再按一次退出");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // While locked, a tap is undone by checking the last shown tab again.
        if (tabLocked) {
            rgTab.check(checkedTabId == 0 ? R.id.rbTab1 : checkedTabId);
            return;
        }

        onRbTabItemChecked(checkedId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is set before any fragment is shown so later checks route through
        // onCheckedChanged.
        rgTab.setOnCheckedChangeListener(this);

        // On a fresh start the game tab is shown; after recreation the manager has already
        // re-added the fragments, so they are picked up by type into the fields and the getters
        // reuse them instead of adding copies.
        if (savedInstanceState == null) {
            showFragment(getGameFragment());
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof MainGameFragment) gameFragment = (MainGameFragment) f;
                else if (f instanceof MainGiftFragment) giftFragment = f;
                else if (f instanceof MainXiaoHaoFragment) xiaoHaoFragment = (MainXiaoHaoFragment) f;
                else if (f instanceof MainSocialFragment) socialFragment = (MainSocialFragment) f;
                else if (f instanceof MainMissionFragment) missionFragment = (MainMissionFragment) f;
                else if (f instanceof MainMineFragment) mineFragment = (MainMineFragment) f;
                else continue;
                // The restored fragment that is not hidden becomes current; unknown fragments skip
                // this via continue.
                if (!f.isHidden()) currentFragment = f;
            }
        }

        // Runs the deferred action after 5 minutes (300,000 ms).
        new Handler().postDelayed(new MainDeferredActionRunnable(this), 5 * 60 * 1000);
        // Both event subscriptions are kept so onDestroy can dispose them.
        refreshSubscription = EventTracker.getInstance()
                .toObservable(XiaoHaoEvent.class)
                .subscribe(new MainXiaoHaoConsumer(this));
        messageSubscription = EventTracker.getInstance()
                .toObservable(String.class)
                .subscribe(new MainActionConsumer(this));


        ivMenu.setOnClickListener(new MainMenuClickListener(this));

        // The floating icon is limited to 110dp below the top and 55dp above the bottom, and
        // attached to container.
        floatIconService = new FloatIconService(this);
        floatIconService.setTopLimit(DisplayUtils.dp2px(110));
        floatIconService.setBottomLimit(DisplayUtils.dp2px(55));
        floatIconService.setOnClickListener(new MainServiceCenterClickListener(this));
        floatIconService.attachTo(container);

        ThemeManager.getInstance().applyMenuTheme(this, ivMenu);
        // The tab theme is given tabs 1, 2, 4 and 5.
        ThemeManager.getInstance().applyTabTheme(rbTab1, rbTab2, rbTab4, rbTab5);


        // Gift mode relabels tab 2 to match the fragment getGiftOrXiaoHaoFragment returns.
        if (AppConfig2.getInstance().isGiftMode()) {
            rbTab2.setText("礼包");
        }

        AppConfig2.getInstance().setFirstLaunch(false);
    }

    @Override
    protected void onDestroy() {
        EventTracker.dispose(messageSubscription);
        EventTracker.dispose(refreshSubscription);
        ToastUtil.cancel();
        if (tipAnimator != null) tipAnimator.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Order: startup init, stored action link, user info, phone binding check, push ad, then
        // statistics after 3000ms.
        StartupManager.getInstance().init(activity);
        String actionLink = AppConfig.getInstance().getActionLink();
        if (actionLink != null) runActionLink(actionLink);
        fetchMainData();
        new BindPhoneHelper(activity).check(false, true);

        if (pushAd != null) {
            AppUiUtils.handlePushAd(activity, pushAd);
        }

        new Handler().postDelayed(new MainStatsRunnable(this), 3000);
    }

    /**
     * The outside link the app's start took (a3733://action?data=link), carried out once the main
     * screen runs: a mini-game share link starts its game; an action link (ac, wu, ei, ci, t, ti, hi)
     * runs its action, a web page only on a 3733 domain, and with inl=1 once the user is logged in.
     */
    private void runActionLink(String link) {
        // Cleared before parsing so the link runs at most once, even if handling it fails.
        AppConfig.getInstance().setActionLink(null);
        Uri uri = Uri.parse(link);
        // Scheme is compared, ignoring case, with the mini-game share scheme from resources.
        if (getString(R.string.mini_share_scheme).equalsIgnoreCase(uri.getScheme())) {
            // as JumpActivity: the link first, else the game id in the ext JSON's "aid"
            String miniLink = uri.getQueryParameter("link");
            String ext = uri.getQueryParameter("ext");
            if (!TextUtils.isEmpty(miniLink)) {
                QQMiniGameManager.get().startMiniAppByLink(activity, miniLink);
            } else if (!TextUtils.isEmpty(ext)) {
                String appId = null;
                try {
                    appId = new JSONObject(ext).optString("aid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(appId)) {
                    QQMiniGameManager.get().startMiniAppById(activity, appId);
                } else {
                    ToastUtil.show(activity, "游戏appId为空，无法跳转");
                }
            } else {
                ToastUtil.show(activity, "schema解析link为空，无法跳转");
            }
            return;
        }
        // inl is true unless absent, "false" or "0"; while logged out the whole link is kept and
        // onResume later opens it as an in-app view intent.
        if (uri.getBooleanQueryParameter("inl", false) && !UserManager.getInstance().isLoggedIn()) {
            pendingUri = link;
            return;
        }
        String webUrl = uri.getQueryParameter("wu");
        String host = webUrl == null ? null : Uri.parse(webUrl).getHost();
        String[] labels = host == null ? new String[0] : host.split("\\.");
        // A wu link must have a host whose second-to-last dot label is 3733: labels a.3733.b pass,
        // 3733.b.c fail, and a wu with no host fails; an empty wu skips the check.
        if (!TextUtils.isEmpty(webUrl) && (labels.length < 2 || !"3733".equals(labels[labels.length - 2]))) return;
        try {
            BeanAction action = new BeanAction();
            // A missing or non-numeric ac makes parseInt throw NumberFormatException, which ends
            // the method without an action.
            action.setActionCode(Integer.parseInt(uri.getQueryParameter("ac")));
            action.setWebUrl(webUrl);
            action.setExtraId(uri.getQueryParameter("ei"));
            action.setCateId(uri.getQueryParameter("ci"));
            action.setText1(uri.getQueryParameter("t"));
            action.setTypeId(uri.getQueryParameter("ti"));
            action.setHejiId(uri.getQueryParameter("hi"));
            ActionRouter.handleAction(activity, action);
        } catch (NumberFormatException e) {
            // no action code: nothing to run
        }
    }

    @Override
    protected void onResume() {
        // Coupon tip state is refreshed before the pending work, and super.onResume runs last.
        StatisticsManager.getInstance().report(activity);
        updateCouponVisibility();
        scheduleCouponTip();
        if (UserManager.getInstance().isLoggedIn() && loginRefreshPending) {
            // Loading shows only when initViews will actually send a request.
            if (AppConfig2.getInstance().isCouponPushEnabled()) LoadingUtil.show(activity);
            initViews();
            loginRefreshPending = false;
        }
        if (pendingUri != null && UserManager.getInstance().isLoggedIn()) {
            // setPackage keeps the link inside this app; clearing it afterwards opens it once.
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(pendingUri))
                    .setPackage(getPackageName()));
            pendingUri = null;
        }

        // The tab 5 red point follows the config on every resume.
        rbTab5.setShowRedPosint(AppConfig2.getInstance().hasMineRedPoint());

        super.onResume();
    }

    @Override
    protected void onStop() {
        // The floating icon is released each time the screen stops.
        floatIconService.release();
        super.onStop();
    }

    /**
     * True blocks every back press until set false again.
     */
    public void setDispatchBack(boolean dispatchBackDisabled) {
        this.dispatchBackDisabled = dispatchBackDisabled;
    }

    /**
     * True refuses every tab change until set false again.
     */
    public void setLockTab(boolean locked) {
        this.tabLocked = locked;
    }
}
