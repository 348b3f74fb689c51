/*
 * Shows the index tab guide over the parent's layout and stores the result on that layout; the
 * indicator animation starts only when a guide view was returned.
 */
package com.a3733.gamebox.widget.action;

import com.a3733.gamebox.widget.guideview.IndexTabGuideView;

class GuideShowRunnable implements Runnable {

    final LayoutMeasureRunnable parent;

    GuideShowRunnable(final LayoutMeasureRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.layout.guideView = IndexTabGuideView.show(parent.layout.getContext(), parent.layout);
        if (parent.layout.guideView != null) {
            parent.layout.startIndicatorAnimation();
        }
    }
}
