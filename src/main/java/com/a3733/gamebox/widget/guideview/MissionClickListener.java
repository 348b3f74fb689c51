/*
 * Confirm handler for MissionGuideView. It clears the mission-guide flag and removes the overlay
 * from the content frame. It also turns off the MainActivity back-dispatch mode that setViewAt
 * turned on, which needs the view's context to be a MainActivity.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.MainActivity;

class MissionClickListener implements View.OnClickListener {

    final MissionGuideView guideView;

    MissionClickListener(MissionGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        AppConfig.getInstance().setShowMissionGuide(false);
        guideView.contentLayer.removeView(guideView);
        ((MainActivity) guideView.getContext()).setDispatchBack(false);
    }

}
