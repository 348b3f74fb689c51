/*
 * Click handler that detaches the guide from contentLayer and then notifies finishedListener,
 * skipping it when it is null.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;

/**
 * The "knew" button: takes the guide off the screen, then tells the finished listener.
 */
class GuideButtonListener implements View.OnClickListener {

    final GuideView guideView;

    GuideButtonListener(GuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        // The overlay is already gone by the time the listener runs.
        guideView.contentLayer.removeView(guideView);
        if (guideView.finishedListener != null) {
            guideView.finishedListener.onGuideFinished();
        }
    }
}
