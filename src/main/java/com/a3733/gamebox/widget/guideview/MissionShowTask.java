/*
 * Runnable posted to the anchor. It makes the MissionGuideView visible and places its hole on the
 * anchor once the anchor has been laid out.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;

final class MissionShowTask implements Runnable {

    final MissionGuideView guideView;
    final View anchorView;

    MissionShowTask(MissionGuideView guideView, View anchorView) {
        this.guideView = guideView;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        guideView.setVisibility(View.VISIBLE);
        guideView.setViewAt(anchorView);
    }

}
