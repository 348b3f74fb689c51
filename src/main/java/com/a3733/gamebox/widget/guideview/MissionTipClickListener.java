/*
 * Confirm handler for MissionTipGuideView. It clears the mission-tip flag and removes the overlay
 * from the content frame. It also turns off the MainActivity back-dispatch mode that setViewAt
 * enabled, so the view's context must be a MainActivity.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.MainActivity;

class MissionTipClickListener implements View.OnClickListener {

    final MissionTipGuideView guideView;

    MissionTipClickListener(MissionTipGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        AppConfig.getInstance().setShowMissionTipGuide(false);
        guideView.contentLayer.removeView(guideView);
        ((MainActivity) guideView.getContext()).setDispatchBack(false);
    }

}
