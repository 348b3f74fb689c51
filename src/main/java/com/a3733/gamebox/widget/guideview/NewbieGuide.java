/*
 * showGuide checks the stored config flag and GuideState, marks the guide as shown at once, and
 * builds the GuideView on a later turn of the anchor's message queue. The finish listener turns
 * the config flag off for good and releases GuideState.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.zbyxh.R;

/**
 * The newbie guide over the first quick entry of the welfare centre: shown once, until its
 * 知道了 is tapped; GuideState tells whether it is on screen.
 */
public class NewbieGuide {

    private static final NewbieGuide INSTANCE = new NewbieGuide();

    private NewbieGuide() {
    }

    public static NewbieGuide getInstance() {
        return INSTANCE;
    }

    public void showGuide(Activity activity, View anchor) {
        if (!AppConfig.getInstance().isShowNewbieGuide() || GuideState.getInstance().isShown()) {
            return;
        }
        // Set before posting, so a second call made before the post runs returns early instead of
        // stacking two overlays.
        GuideState.getInstance().setShown(true);
        // The anchor row may still be laid out, so the overlay goes up once it is attached.
        anchor.post(() -> new GuideView(activity)
                .setLayoutRes(R.layout.layout_newbie_guide)
                .setOnGuideFinishedListener(() -> {
                    // From now on every showGuide call returns at once.
                    AppConfig.getInstance().setShowNewbieGuide(false);
                    GuideState.getInstance().setShown(false);
                })
                .show());
    }
}
