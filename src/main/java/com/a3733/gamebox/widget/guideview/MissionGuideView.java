/*
 * Overlay that draws its layout everywhere except in a circular hole over an anchor view, with an
 * arrow pointing at the anchor and a confirm button. The constructor attaches the overlay to the
 * content frame at once. The static show hides it and posts MissionShowTask, which makes it
 * visible and calls setViewAt after layout. setViewAt computes the circle that dispatchDraw cuts
 * out and that dispatchTouchEvent treats as a confirm tap. MissionClickListener removes the
 * overlay and clears the flag.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.zbyxh.R;

public class MissionGuideView extends FrameLayout {

    FrameLayout contentLayer;
    private View confirmButton;

    private View arrowView;

    /**
     * Circle geometry in screen pixels, set by setViewAt; all three stay 0 until then.
     */
    private int radius;
    private int centerX;
    private int centerY;

    public MissionGuideView(@NonNull Activity activity) {
        super(activity);
        View.inflate(activity, R.layout.layout_guide_recycle, this);

        contentLayer = (FrameLayout) activity.findViewById(android.R.id.content);
        // Building the view is enough to attach it, which is why show sets it GONE until the
        // posted task runs.
        contentLayer.addView(this, -1, -1);

        arrowView = findViewById(R.id.line);
        // Turns the arrow view upside down.
        arrowView.setRotation(180);

        holePath = new Path();
        // below API 18 clipping is off; on API 18 it is probed first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (Build.VERSION.SDK_INT < 19) {
                try {
                    // The probe clips a throwaway canvas with the same op that dispatchDraw uses.
                    // Only an exception here disables clipping on API 18; API 19 and above keep it
                    // on.
                    Canvas canvas = new Canvas();
                    canvas.clipPath(holePath, Region.Op.DIFFERENCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    clipSupported = false;
                }
            }
        } else {
            clipSupported = false;
        }

        // Calling super makes the overlay consume taps that land outside its buttons.
        super.setClickable(true);

        confirmButton = findViewById(R.id.btnKnew);
        confirmButton.setOnClickListener(new MissionClickListener(this));
    }

    public static MissionGuideView show(Activity activity, View anchorView) {
        if (AppConfig.getInstance().isShowMissionGuide()) {
            // A null anchor returns null before any view is built or attached.
            if (anchorView == null) {
                return null;
            }
            MissionGuideView missionGuideView = new MissionGuideView(activity);
            // The overlay stays GONE until the anchor is measured, so it never shows with an empty
            // hole.
            missionGuideView.setVisibility(GONE);
            anchorView.post(new MissionShowTask(missionGuideView, anchorView));
            return missionGuideView;
        }
        return null;
    }

    private Path holePath;
    private boolean clipSupported = true;


    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipSupported) {
            canvas.save();
            // DIFFERENCE clips out the circle, so the children are drawn everywhere except inside
            // the hole; save and restore keep the clip from leaking into later drawing.
            canvas.clipPath(holePath, Region.Op.DIFFERENCE);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    private boolean pressed;

    // a tap inside the highlighted circle acts like the confirm button
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float distance = DisplayUtils.distance(new PointF(centerX, centerY)
                        , new PointF(event.getX(), event.getY()));
                // pressed records whether the press started inside the circle. A confirm fires
                // only when both down and up fall inside it, so a drag that enters from outside
                // does nothing.
                pressed = distance <= radius;
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                if (pressed) {
                    distance = DisplayUtils.distance(new PointF(centerX, centerY)
                            , new PointF(event.getX(), event.getY()));
                    if (distance <= radius) {
                        confirmButton.performClick();
                    }
                }
                break;
        }

        // Children still receive the event, so the confirm button works. Returning true consumes
        // every gesture, so nothing beneath the overlay reacts.
        super.dispatchTouchEvent(event);

        return true;
    }

    public void setViewAt(View anchorView) {

        int size[] = new int[2];
        anchorView.getLocationOnScreen(size);

        final int width = anchorView.getWidth();
        final int height = anchorView.getHeight();

        // Example: an anchor at screen (100,1800) that is 90x60 gives radius 30 and center
        // (100+30, 1800+20) = (130,1820).
        radius = height / 2;
        centerX = size[0] + width / 3;
        centerY = size[1] + height / 3;

        holePath.reset();
        holePath.addCircle(centerX, centerY, radius, Path.Direction.CCW);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // The arrow sits 25dp left of the anchor's left edge. Its bottom margin puts its bottom
        // 5dp above the anchor's top: with a 2000px-tall screen and the anchor at y=1800, that is
        // 200px + 5dp. The arrow's parent must be a RelativeLayout for the cast to work.
        params.leftMargin = size[0] - DisplayUtils.dp2px(25);
        params.bottomMargin = getResources().getDisplayMetrics().heightPixels - size[1] + DisplayUtils.dp2px(5);
        arrowView.setLayoutParams(params);

        // Redraws so dispatchDraw clips with the new path.
        invalidate();

        ((MainActivity) getContext()).setDispatchBack(true);
    }

}
