/*
 * Posted from MissionTipGuideView's constructor. Once the tip text view is attached, it sets the
 * view to 204x16dp and requests layout so the new size applies.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.ViewGroup;

import cn.melsavio.libraries.util.DisplayUtils;

class MissionTipLayoutTask implements Runnable {

    final MissionTipGuideView tipView;

    MissionTipLayoutTask(MissionTipGuideView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = tipView.textView.getLayoutParams();
        params.width = DisplayUtils.dp2px(204);
        params.height = DisplayUtils.dp2px(16);
        tipView.textView.requestLayout();
    }

}
