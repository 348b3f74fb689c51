/*
 * Full-screen overlay that covers the activity's content frame with a layout chosen by the caller.
 * Calls go in this order: setLayoutRes to inflate a layout containing btnKnew, then
 * setOnGuideFinishedListener if needed, then show. contentLayer and finishedListener are
 * package-visible for GuideButtonListener, which handles the button.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.a3733.zbyxh.R;

public class GuideView extends FrameLayout {

    public GuideView(Activity activity) {
        super(activity);
        initViews(activity);
    }

    public GuideView(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        initViews(activity);
    }

    public GuideView(Activity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        initViews(activity);
    }

    FrameLayout contentLayer;

    private void initViews(Activity activity) {
        contentLayer = (FrameLayout) activity.findViewById(android.R.id.content);
        // Being clickable makes the overlay consume taps, so views beneath it don't receive them.
        setClickable(true);
    }

    public GuideView setLayoutRes(@LayoutRes int res) {
        // The layout must contain R.id.btnKnew; otherwise findViewById returns null and the next
        // line throws a NullPointerException.
        View root = View.inflate(getContext(), res, this);
        View btnKnew = root.findViewById(R.id.btnKnew);
        btnKnew.setOnClickListener(new GuideButtonListener(this));
        return this;
    }

    GuideFinishedListener finishedListener;

    public GuideView setOnGuideFinishedListener(GuideFinishedListener finishedListener) {
        this.finishedListener = finishedListener;
        return this;
    }

    public void show() {
        FrameLayout.LayoutParams params = new LayoutParams(-1, -1);
        // -1 and -1 make the overlay MATCH_PARENT in both directions within the content frame.
        contentLayer.addView(this, params);
    }

}
