/*
 * Drives the user centre from the user that UserManager keeps. Each time the tab becomes visible,
 * refreshUserInfo paints the header, the clock-in label and the counts from the cached BeanUser.
 * For a logged-in user, loadData then asks the server for fresh user info through
 * MineUserCallback. Every entry view is bound through bindClick to a listener object that holds
 * this fragment and calls back into checkLogin, loadData, requestBalance and the view fields.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.zbyxh.R;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Tab 5, the user centre: profile header, platform coin / gold / coupon counts and the entries of
 * the Mine* listeners. The user is reloaded from the server each time the tab is shown, and on a
 * pull; the balance follows the user (MineUserCallback → requestBalance).
 */
public class MainMineFragment extends BaseFragment {

    SwipeRefreshLayout refreshLayout;
    ImageView ivAvatar;
    TextView tvNickname;
    TextView tvUsername;
    TextView tvPtb;
    TextView tvGold;
    TextView tvCouponSum;
    SettingItem itemClockIn;

    private boolean transStatusBar;

    public static MainMineFragment newInstance(boolean transStatusBar) {
        MainMineFragment fragment = new MainMineFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // A missing arguments Bundle counts as false.
        transStatusBar = getArguments() != null && getArguments().getBoolean("trans_status_bar");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        if (transStatusBar)
            view.findViewById(R.id.topBar).setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        ivAvatar = view.findViewById(R.id.ivAvatar);
        tvNickname = view.findViewById(R.id.tvNickname);
        tvUsername = view.findViewById(R.id.tvUsername);
        tvPtb = view.findViewById(R.id.tvPtb);
        tvGold = view.findViewById(R.id.tvGold);
        tvCouponSum = view.findViewById(R.id.tvCouponSum);
        itemClockIn = view.findViewById(R.id.itemClockIn);

        // A pull while logged out goes to the login screen instead.
        refreshLayout.setOnRefreshListener(() -> {
            // checkLogin(true) already opens the login screen for a logged-out user, so the else
            // branch only has to stop the refresh animation.
            if (checkLogin(true)) {
                loadData();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });

        bindClick(view, R.id.llUser, new ProfileClickListener(this));
        bindClick(view, R.id.tvProfile, new ProfileRedirectListener(this));
        bindClick(view, R.id.tvQrCode, new QRCodeClickListener(this));
        bindClick(view, R.id.tvSettings, new SettingsClickListener(this));
        bindClick(view, R.id.llPtb, new PlatformCoinClickListener(this));
        bindClick(view, R.id.llGold, new GoldDetailClickListener(this));
        bindClick(view, R.id.llCoupon, new MyCouponClickListener(this));
        bindClick(view, R.id.itemClockIn, new ClockInClickListener(this));
        bindClick(view, R.id.itemBalance, new BalanceWebClickListener(this));
        bindClick(view, R.id.itemPayRecord, new PayRecordClickListener(this));
        bindClick(view, R.id.itemSvip, new WebPageClickListener(this));
        bindClick(view, R.id.itemShare, new ShareWebClickListener(this));
        bindClick(view, R.id.itemBoxPage, new NoToolBarWebClickListener(this));
        bindClick(view, R.id.itemDebug, new DebugClickListener(this));
    }

    /** Taps within one second open the entry once. */
    private void bindClick(View root, int id, Consumer<Object> action) {
        // throttleFirst passes the first tap and drops any others for the next 1000 ms. For
        // example, taps at 0, 400 and 1100 ms open the entry at 0 and at 1100.
        RxView.clicks(root.findViewById(id)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(action);
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // Hiding the tab does nothing; only a show repaints and reloads.
        if (!isShown) return;
        // The cached user is painted first, so the screen is filled before the server answers;
        // loadData then runs only for a logged-in user.
        refreshUserInfo();
        if (checkLogin(false)) loadData();
    }

    /**
     * @param toLogin open the login screen when nobody is logged in
     * @return whether a user is logged in
     */
    boolean checkLogin(boolean toLogin) {
        if (UserManager.getInstance().isLoggedIn()) return true;
        if (toLogin) LoginActivity.start(activity);
        return false;
    }

    void loadData() {
        // MineUserCallback is given this fragment, so its response handling can reach the views
        // and requestBalance.
        GameApi.getInstance().getUserInfo(false, activity, new MineUserCallback(this));
    }

    void requestBalance() {
        GameApi.getInstance().getBalance(activity, new MineBalanceCallback(this));
    }

    /** Shows the saved user, or the logged-out header when there is none. */
    void refreshUserInfo() {
        BeanUser user = UserManager.getInstance().getUser();
        if (user == null) {
            tvNickname.setText("点击登录");
            tvUsername.setText("登录后查看资产与福利");
            ivAvatar.setImageResource(R.drawable.shape_circle_gray);
            // The coupon sum is reset only here; the logged-in branch leaves tvCouponSum as it
            // was.
            tvCouponSum.setText("0");
            itemClockIn.setRightText("");
        } else {
            // A blank nickname falls back to the username.
            tvNickname.setText(isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
            // For example, username abc with SVIP shows 账号：abc  SVIP.
            tvUsername.setText("账号：" + user.getUsername() + (user.getIsSvip() ? "  SVIP" : ""));
            // circleCrop makes the avatar round, the gray circle shape shows while it loads, and
            // GlideImageListener receives the load result.
            Glide.with(this).load(ImageLoader.getUrl(user.getAvatar())).placeholder(R.drawable.shape_circle_gray)
                    .circleCrop().listener(new GlideImageListener(this)).into(ivAvatar);
            itemClockIn.setRightText(user.getClockedIn() ? "今日已签到" : "去签到");
        }
        // This runs in both branches, so a null user resets the coin and gold counts to 0.
        showUserBalance(user);
    }

    void showUserBalance(BeanUser user) {
        // The coin count is a string and falls back to "0" when it is empty; gold is a number
        // turned into text.
        tvPtb.setText(user == null || isEmpty(user.getPtb()) ? "0" : user.getPtb());
        tvGold.setText(user == null ? "0" : String.valueOf(user.getGold()));
    }
}
