/*
 * Click handler for the close icon of CommnetGuideView. It detaches the guide from the activity's
 * content frame and clears the comment-guide flag in AppConfig, so showGuide returns null
 * afterwards.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;

import com.a3733.gamebox.analytics.AppConfig;

class CommnetGuideCloseListener implements View.OnClickListener {

    final CommnetGuideView guideView;

    CommnetGuideCloseListener(CommnetGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        guideView.contentView.removeView(guideView);
        AppConfig.getInstance().setShowCommentGuide(false);
    }

}
