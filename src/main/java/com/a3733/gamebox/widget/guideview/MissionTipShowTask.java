/*
 * Runnable posted to the anchor. It makes MissionTipGuideView visible and places its hole and
 * arrow once the anchor has been laid out.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;

final class MissionTipShowTask implements Runnable {

    final MissionTipGuideView tipView;
    final View anchorView;

    MissionTipShowTask(MissionTipGuideView tipView, View anchorView) {
        this.tipView = tipView;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        tipView.setVisibility(View.VISIBLE);
        tipView.setViewAt(anchorView);
    }

}
