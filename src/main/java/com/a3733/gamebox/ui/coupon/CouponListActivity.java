/*
 * Shows the coupons of one game in a panel that slides up from the bottom in onCreate and slides
 * down before the activity closes. The whole list arrives in one refresh through
 * CouponListCallback, so load-more does nothing. After refreshWhenResume, the next onResume
 * reloads the user info, and UserInfoCallback clears the flag again.
 */
package com.a3733.gamebox.ui.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.adapter.CouponAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

// 指定游戏的代金券列表页
public class CouponListActivity extends BaseRecyclerActivity {

    @BindView(R.id.layoutContainer)
    View layoutContainer;
    @BindView(R.id.rvContainer)
    View rvContainer;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.ivClose)
    View ivClose;

    CouponAdapter adapter;

    private String gameId;

    boolean refreshOnResume;

    /**
     * An empty or null gameId opens nothing.
     */
    public static void start(Activity activity, String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return;
        }
        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra("gameId", gameId);

        ActivityUtil.start(activity, intent);
        // Turns off the window transition so the panel's own slide-in is the only motion.
        activity.overridePendingTransition(0, 0);
    }

    /** The coupons of the game, opened from a coupon's 使用; fromCoupon is not needed to list them. */
    public static void startWithCoupon(Activity activity, String gameId, boolean fromCoupon) {
        start(activity, gameId);
    }

    @Override
    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void loadIntentData() {
        gameId = getIntent().getStringExtra("gameId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    /**
     * Does not close the activity itself; it only starts the slide-down on the panel and hands the
     * animation a FinishAnimationListener.
     */
    @Override
    public void finish() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.translate_to_bottom);
        animation.setAnimationListener(new FinishAnimationListener(this));
        layoutContainer.startAnimation(animation);
    }

    /** The real finish, once the slide-down has ended; no window transition on top of it. */
    void finishNow() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fixes the list area at 330 dp, converted to pixels for this screen.
        rvContainer.getLayoutParams().height = DisplayUtils.dp2px(330.0F);

        // throttleFirst lets through only the first click in each one-second window, so repeated
        // taps reach the consumer at most once per second.
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CloseClickConsumer(this));

        // Taps on the root view are throttled the same way and go to OutsideClickConsumer.
        RxView.clicks(rootView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OutsideClickConsumer(this));

        adapter = new CouponAdapter(mActivity, 0);
        adapter.setIsAvailable(false);
        recyclerView.setAdapter(adapter);

        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.translate_from_bottom);
        layoutContainer.startAnimation(animation);
    }

    @Override
    public void onRefresh() {
        GameApi.getInstance().getCouponsByGame(mActivity, gameId, new CouponListCallback(this));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after refreshWhenResume; the flag stays set until UserInfoCallback clears it,
        // so a resume before the reply comes sends another request.
        if (refreshOnResume) {
            LoadingUtil.show(mActivity);
            GameApi.getInstance().getUserInfo(true, mActivity, new UserInfoCallback(this));
        }
    }

    /**
     * Marks the user info for reloading the next time this screen returns to the foreground.
     */
    public void refreshWhenResume() {
        refreshOnResume = true;
    }

}
