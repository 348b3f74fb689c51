/*
 * Runnable posted to the anchor view so that IndexTabGuideView.show(anchor) runs after the anchor
 * has been laid out.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;

final class IndexTabShowTask implements Runnable {

    final IndexTabGuideView guideView;
    final View anchorView;

    IndexTabShowTask(IndexTabGuideView guideView, View anchorView) {
        this.guideView = guideView;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        guideView.show(anchorView);
    }

}
