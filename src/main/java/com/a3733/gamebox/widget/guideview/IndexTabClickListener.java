/*
 * Handles taps anywhere on IndexTabGuideView. Taps are ignored until touchable has been set
 * through setClickable(true). After that a tap removes the overlay from the decor view, clears the
 * tab-guide flag and unlocks tabs in MainActivity. It needs show(anchor) to have set decorView,
 * and the hosting activity must be a MainActivity.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.MainActivity;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

class IndexTabClickListener implements View.OnClickListener {

    final IndexTabGuideView tabGuideView;

    IndexTabClickListener(IndexTabGuideView tabGuideView) {
        this.tabGuideView = tabGuideView;
    }

    @Override
    public void onClick(View v) {
        if (tabGuideView.touchable) {
            tabGuideView.decorView.removeView(tabGuideView);
            AppConfig.getInstance().setShowTabGuide(false);
            MainActivity activity = (MainActivity) JCUtils.scanForActivity(tabGuideView.getContext());
            activity.setLockTab(false);
        }
    }

}
