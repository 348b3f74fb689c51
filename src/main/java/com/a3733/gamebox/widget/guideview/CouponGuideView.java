/*
 * Shows a one-time coupon guide as a dimmed overlay with a clear hole over one target view, plus a
 * tip image and a dismiss button. One shared instance reads its enabled flag from AppConfig when
 * it is created. showGuide builds the overlay and stores the activity and callback, highlightView
 * cuts the hole and places the tip, and addToActivity attaches the overlay, so showGuide must run
 * first. The button detaches the overlay, clears the flag in memory and in AppConfig, and calls
 * onDismiss.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import com.a3733.gamebox.analytics.AppConfig;
import cn.melsavio.libraries.util.DisplayUtils;

public class CouponGuideView {

    private Activity activity;
    private GuideCallback callback;

    private Paint maskPaint;
    private FrameLayout rootLayout;
    private Rect highlightRect;
    private boolean enabled;
    @BindView(R.id.ivTip)
    ImageView ivTip;
    @BindView(R.id.btnKnow)
    ImageView btnKnow;

    private static CouponGuideView instance;

    private CouponGuideView() {
        enabled = AppConfig.getInstance().isCouponGuideEnabled();
    }

    public static CouponGuideView getInstance() {
        if (instance == null) {
            instance = new CouponGuideView();
        }
        return instance;
    }

    public interface GuideCallback {
        void onViewClick(View v);

        void onDismiss();
    }

    /**
     * Forwards to the callback stored by the latest enabled showGuide call, and does nothing
     * before that call or when it passed null.
     */
    public void dispatchViewClick(View v) {
        if (callback != null) {
            callback.onViewClick(v);
        }
    }

    public void showGuide(@NonNull Activity activity, GuideCallback callback) {
        // When disabled, no overlay is built and onDismiss fires at once, which is the same signal
        // a dismissal gives.
        if (!enabled) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }

        this.activity = activity;
        this.callback = callback;

        highlightRect = new Rect();

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xBB000000); // 半透明黑色遮罩

        rootLayout = new FrameLayout(activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                // 绘制半透明遮罩（挖空高亮区域）
                if (highlightRect != null) {
                    // The mask is four rectangles around highlightRect. For a 1080x2000 layout and
                    // a rect of (100,200,300,260) it fills rows 0-200 and 260-2000, then x 0-100
                    // and 300-1080 within rows 200-260, leaving the rect undimmed.
                    int width = rootLayout.getMeasuredWidth();  // 遮罩层的宽度
                    int height = rootLayout.getMeasuredHeight();// 遮罩层的高度
                    // 上
                    canvas.drawRect(0, 0, width, highlightRect.top, maskPaint);   //遮挡控件上方区域
                    // 下
                    canvas.drawRect(0, highlightRect.top + highlightRect.height(), width, height, maskPaint); //遮挡控件下方区域
                    // 左
                    canvas.drawRect(0, highlightRect.top, highlightRect.left, highlightRect.top + highlightRect.height(), maskPaint); //遮挡控件左侧区域
                    // 右
                    canvas.drawRect(highlightRect.left + highlightRect.width(), highlightRect.top, width, highlightRect.top + highlightRect.height(), maskPaint);//遮挡控件右侧区域
                }
                // Runs after the mask so the inflated tip and button draw on top of it.
                super.dispatchDraw(canvas);
            }
        };
        // A clickable root consumes touches, so views under the mask do not receive them.
        rootLayout.setClickable(true);

        View view = View.inflate(activity, R.layout.layout_coupon_guide, null);
        ButterKnife.bind(this, view);
        rootLayout.addView(view, -1, -1);

        // 提示图按屏幕宽度缩放并保持宽高比
        ViewGroup.LayoutParams layoutParams = ivTip.getLayoutParams();
        // Width is 68% of the screen width and height is a fixed ratio of that width: a
        // 1080-pixel-wide screen gives 734 by 545.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.68f);
        layoutParams.height = (int) (layoutParams.width * 0.74313724f);

        // 了解按钮
        RxView.clicks(btnKnow).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // throttleFirst passes only the first click in each 500 ms window. If the
                    // overlay was never attached there is nothing to remove, but the flag is still
                    // stored and onDismiss still fires.
                    enabled = false;
                    // 移除遮罩
                    ViewGroup parent = (ViewGroup) rootLayout.getParent();
                    if (parent == null) {
                        AppConfig.getInstance().setCouponGuideEnabled(false);
                        if (callback != null) callback.onDismiss();
                        return;
                    }

                    parent.removeView(rootLayout);
                    AppConfig.getInstance().setCouponGuideEnabled(false);
                    if (callback != null) callback.onDismiss();
                });
    }

    // 高亮目标View
    public void highlightView(View targetView) {
        // 获取目标View在屏幕中的位置
        int[] location = new int[2];
        // Needs showGuide to have built rootLayout and bound ivTip. The top padding lifts the tip
        // above the target: a target at y=1500, a tip height of 545 and dp2px(140) returning 420
        // give a padding of 535.
        targetView.getLocationOnScreen(location);
        highlightRect = new Rect(
                location[0],
                location[1],
                location[0] + targetView.getWidth(),
                location[1] + targetView.getHeight()
        );

        // 重绘遮罩
        rootLayout.invalidate();

        // 设置提示框位置
        rootLayout.setPadding(0, location[1] - (ivTip.getLayoutParams().height + DisplayUtils.dp2px(140)), 0, 0);
    }

    // 显示遮罩
    public void addToActivity() {
        // Returns early when disabled or already attached, so repeated calls add the overlay at
        // most once.
        if (!enabled) return;
        if (rootLayout.getParent() != null) return;
        activity.addContentView(rootLayout, new FrameLayout.LayoutParams(-1, -1));
    }

    public boolean isEnabled() {
        return enabled;
    }
}
