/*
 * Overlay inflated from the same layout as MissionGuideView, with its text view given its own
 * background and size. The constructor attaches the overlay to the content frame and posts
 * MissionTipLayoutTask to resize the text. The static show hides the overlay and posts
 * MissionTipShowTask, which reveals it and calls setViewAt once the anchor is laid out. The hole
 * is centered on the anchor, and its radius is half the anchor's larger side. The tap area uses
 * radius, which is half the height, so it can be smaller than the drawn hole.
 * MissionTipClickListener removes the overlay.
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

public class MissionTipGuideView extends FrameLayout {

    FrameLayout contentLayer;
    private View confirmButton;

    private View arrowView;

    private int radius;
    private int centerX;
    private int centerY;
    /**
     * Package-visible so that MissionTipLayoutTask can resize it.
     */
    View textView;

    public MissionTipGuideView(@NonNull Activity activity) {
        super(activity);
        View.inflate(activity, R.layout.layout_guide_recycle, this);

        contentLayer = (FrameLayout) activity.findViewById(android.R.id.content);
        contentLayer.addView(this, -1, -1);

        arrowView = findViewById(R.id.line);
        arrowView.setRotation(180);

        textView = findViewById(R.id.text);
        textView.setBackgroundResource(R.mipmap.bg_guide_text_mission_tip);
        // Posting defers the resize until the text view is attached and has layout params from its
        // parent.
        textView.post(new MissionTipLayoutTask(this));

        holePath = new Path();
        // below API 18 clipping is off; on API 18 it is probed first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // On API 18 only a failing trial clip turns clipping off; from API 19 up it stays on.
            if (Build.VERSION.SDK_INT < 19) {
                try {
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

        // Calling super makes the whole overlay consume taps.
        super.setClickable(true);

        confirmButton = findViewById(R.id.btnKnew);
        confirmButton.setOnClickListener(new MissionTipClickListener(this));
    }

    public static MissionTipGuideView show(Activity activity, View anchorView) {
        if (AppConfig.getInstance().isShowMissionTipGuide()) {
            // A null anchor returns null before anything is created, so no overlay is left
            // attached.
            if (anchorView == null) {
                return null;
            }
            MissionTipGuideView missionGuideView = new MissionTipGuideView(activity);
            // The overlay stays hidden until the posted task has placed the hole.
            missionGuideView.setVisibility(GONE);
            anchorView.post(new MissionTipShowTask(missionGuideView, anchorView));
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
            // DIFFERENCE draws the children everywhere except inside the circle; save and restore
            // scope that clip to this pass.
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
                // The press counts only if it starts inside the touch circle; the up event must
                // also land inside for the confirm to fire.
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

        // Children still get the event, so the confirm button works. Returning true consumes every
        // gesture, so nothing underneath reacts.
        super.dispatchTouchEvent(event);

        return true;
    }

    public void setViewAt(View anchorView) {

        int size[] = new int[2];
        anchorView.getLocationOnScreen(size);

        final int width = anchorView.getWidth() ;
        final int height = anchorView.getHeight() ;

        // Example: an anchor at (100,1800) that is 90x60 gives radius 30 and center (145,1830).
        // The drawn hole uses max(90,60)/2 = 45, while taps count only within 30.
        radius = height / 2;
        centerX = size[0] + width / 2;
        centerY = size[1] + radius;

        holePath.reset();
        holePath.addCircle(centerX, centerY, Math.max(width, height) / 2, Path.Direction.CCW);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // The arrow sits 25dp left of the anchor and ends 5dp above its top edge, measured from
        // the bottom of the display. The cast requires the arrow's parent to be a RelativeLayout.
        params.leftMargin = size[0] - DisplayUtils.dp2px(25);
        params.bottomMargin = getResources().getDisplayMetrics().heightPixels - size[1] + DisplayUtils.dp2px(5);
        arrowView.setLayoutParams(params);

        // Redraws so the new hole path is clipped.
        invalidate();

        ((MainActivity) getContext()).setDispatchBack(true);
    }

}
