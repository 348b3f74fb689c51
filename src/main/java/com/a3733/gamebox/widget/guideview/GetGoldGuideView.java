/*
 * A full-screen translucent overlay that points at a bottom view with a tip image and a coin icon,
 * and closes through a centred button. Each constructor builds the three children. show then
 * positions the tip and icon from the bottom view's window location and attaches the overlay to
 * the activity's decor view. The button removes the overlay, stores the guide as disabled in
 * AppConfig and unlocks tabs when the host is MainActivity. show must run first, since it sets
 * parentView.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.MainActivity;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.util.concurrent.TimeUnit;

import com.a3733.gamebox.analytics.AppConfig;
import cn.melsavio.libraries.util.DisplayUtils;

/**
 * 金币引导
 */
@Deprecated
public class GetGoldGuideView extends FrameLayout {

    private ImageView goldTipView;
    private ImageView goldIconView;
    /**
     * Set by show to the decor view, and used by the button to detach this overlay.
     */
    private ViewGroup parentView;

    public GetGoldGuideView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GetGoldGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GetGoldGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setBackgroundColor(0xAA000000);

        // 知道了按钮
        ImageView ivKnow = new ImageView(getContext());
        ivKnow.setImageResource(R.mipmap.bg_guide_know_new);
        int width = DisplayUtils.dp2px(180);
        int height = DisplayUtils.dp2px(70);
        LayoutParams knowParams = new LayoutParams(width, height);
        knowParams.gravity = Gravity.CENTER;
        ivKnow.setLayoutParams(knowParams);
        addView(ivKnow, knowParams);

        // 金币文字提示
        goldTipView = new ImageView(getContext());
        goldTipView.setImageResource(R.mipmap.bg_guide_get_gold_tip);
        LayoutParams tipParams = new LayoutParams(DisplayUtils.dp2px(248), DisplayUtils.dp2px(88));
        goldTipView.setLayoutParams(tipParams);
        addView(goldTipView, tipParams);

        // 金币图标
        goldIconView = new ImageView(getContext());
        goldIconView.setImageResource(R.mipmap.bg_guide_get_gold_icon_new);
        LayoutParams iconParams = new LayoutParams(DisplayUtils.dp2px(50), DisplayUtils.dp2px(50));
        goldIconView.setLayoutParams(iconParams);
        addView(goldIconView, iconParams);

        // Clickable, so touches on the dim area are consumed instead of reaching views underneath.
        setClickable(true);
        RxView.clicks(ivKnow).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    parentView.removeView(GetGoldGuideView.this);
                    AppConfig.getInstance().setGetGoldGuideEnabled(false);
                    Activity activity = JCUtils.scanForActivity(getContext());
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).setLockTab(false);
                    }
                });
    }

    public void show(View bottomView) {
        if (bottomView == null) return;

        int[] loc = new int[2];
        bottomView.getLocationInWindow(loc);

        LayoutParams tipParams = (LayoutParams) goldTipView.getLayoutParams();
        tipParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // The tip is anchored bottom-right, and its bottom edge sits dp2px(52) above the bottom
        // view's top. With a screen height of 2000, loc[1]=1850 and dp2px(52)=156, bottomMargin is
        // 306.
        tipParams.bottomMargin = getResources().getDisplayMetrics().heightPixels - loc[1] + DisplayUtils.dp2px(52);
        // Integer division runs before doubling: a width of 1080 and a 744-pixel tip give
        // (336/3)*2 = 224.
        tipParams.rightMargin = (getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(248)) / 3 * 2;
        goldTipView.setLayoutParams(tipParams);

        LayoutParams iconParams = (LayoutParams) goldIconView.getLayoutParams();
        // The icon params have no gravity, so margins count from the top-left. This centres the 50
        // dp icon in a slot one fifth of the screen wide that starts at loc[0]: 1080/5=216 and
        // (216-150)/2=33, so loc[0]=432 gives 465.
        iconParams.leftMargin = loc[0] + (getResources().getDisplayMetrics().widthPixels / 5 - DisplayUtils.dp2px(50)) / 2;
        iconParams.topMargin = loc[1];
        goldIconView.setLayoutParams(iconParams);

        // Requests a layout pass for the changed margins.
        requestLayout();

        Activity activity = JCUtils.scanForActivity(getContext());
        // Window coordinates from getLocationInWindow match the decor view, which this overlay
        // fills through the -1 (MATCH_PARENT) size.
        parentView = (ViewGroup) activity.getWindow().getDecorView();
        parentView.addView(this, -1, -1);
    }

}
