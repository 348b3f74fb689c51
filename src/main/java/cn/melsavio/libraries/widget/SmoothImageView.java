/*
 * The view moves through four states. STATE_NORMAL is at rest. STATE_MOVE holds during a vertical
 * drag. STATE_IN and STATE_OUT hold during the two transitions, when onDraw paints from transform
 * instead of the normal image and touches are swallowed. animateTransform sets the start transform
 * and feeds its animated values to AnimatedValuesListener. A drag moves and scales the view
 * itself, and transformOut turns that displacement into its starting transform before resetting
 * the view. restLocation ties screen coordinates to view coordinates for the thumbnail.
 */
package cn.melsavio.libraries.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import cn.melsavio.libraries.R;

/**
 * Full-screen image of the image viewer. transformIn grows it out of the thumbnail it was
 * opened from (setThumbRect, screen coordinates) and transformOut shrinks it back, or fades it
 * when there is no thumbnail; the transform listener hears when either ends. Dragging it up or
 * down moves and shrinks it: released far enough it leaves by transformOut, otherwise it springs
 * back. The host paints the black backdrop and sets its alpha (0-255) from the alpha listener;
 * during the two transitions the view paints the backdrop itself and reports 0. A long-click
 * listener set before transformIn is dropped when a transition starts, so set it once the image
 * is in.
 */
public class SmoothImageView extends AppCompatImageView {

    /**
     * Also called with STATE_IN at once when transformIn has nothing to animate from.
     */
    public interface OnTransformListener {

        void onTransformCompleted(ViewState state);
    }

    /**
     * Where the image is drawn during a transition: clip rectangle, image scale, backdrop alpha.
     */
    static class Transform {
        float left;
        float top;
        float width;
        float height;
        float scale;
        int alpha;
    }

    ViewState state = ViewState.STATE_NORMAL;
    Transform transform;
    IntValueListener alphaChangeListener;
    OnTransformListener transformListener;
    /**
     * Kept here and never handed to View, so View's own long click never fires; longClickHandler
     * times the press instead.
     */
    View.OnLongClickListener longClickListener;

    private Rect thumbRect;
    private final Handler longClickHandler = new LongClickHandler(this);
    private final int touchSlop;
    /**
     * The view's screen position at rest, used to turn the thumbnail's screen rectangle into view
     * coordinates.
     */
    private final int[] restLocation = new int[2];
    private float downX;
    private float downY;
    private boolean moved;
    private int dragX;
    private int dragY;
    /**
     * Backdrop alpha left by the last drag; 255 at rest.
     */
    private int dragAlpha = 255;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    public void setTransformListener(OnTransformListener transformListener) {
        this.transformListener = transformListener;
    }

    public void setAlphaChangeListener(IntValueListener alphaChangeListener) {
        this.alphaChangeListener = alphaChangeListener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
        // super is not called, so the view never becomes long-clickable on its own.
        setTag(R.id.siv_key, listener);
    }

    private void notifyAlpha(int alpha) {
        if (alphaChangeListener != null) {
            alphaChangeListener.onValueChanged(alpha);
        }
    }

    /**
     * The image fitted into the view, as it shows at rest; null without an image or a size.
     */
    private Transform fullTransform() {
        Drawable d = getDrawable();
        // Before layout, width is 0 and this returns null, so transformIn then completes without
        // animating.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || getWidth() == 0) {
            return null;
        }
        Transform t = new Transform();
        // Fit-centre. Example: view 1080×1920 and image 2000×1000 give scale min(0.54, 1.92) =
        // 0.54, drawn 1080×540 at left 0, top 690.
        t.scale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        t.width = d.getIntrinsicWidth() * t.scale;
        t.height = d.getIntrinsicHeight() * t.scale;
        t.left = (getWidth() - t.width) / 2;
        t.top = (getHeight() - t.height) / 2;
        t.alpha = 255;
        return t;
    }

    /**
     * The image centre-cropped into the thumbnail, in view coordinates at rest.
     */
    private Transform thumbTransform() {
        Transform full = fullTransform();
        if (thumbRect == null || full == null) {
            return null;
        }
        // During a drag the view is offset, so the location recorded when the drag began is kept
        // instead.
        if (state != ViewState.STATE_MOVE) {
            getLocationOnScreen(restLocation);
        }
        Drawable d = getDrawable();
        Transform t = new Transform();
        t.left = thumbRect.left - restLocation[0];
        t.top = thumbRect.top - restLocation[1];
        t.width = thumbRect.width();
        t.height = thumbRect.height();
        // Max gives centre-crop. Example: thumb 200×200, image 2000×1000: max(0.1, 0.2) = 0.2, so
        // a 400×200 image is clipped to 200 wide. alpha stays 0, so the backdrop animates from or
        // to clear.
        t.scale = Math.max(t.width / d.getIntrinsicWidth(), t.height / d.getIntrinsicHeight());
        return t;
    }

    public void transformIn() {
        Transform start = thumbTransform();
        if (start == null) {
            if (transformListener != null) {
                transformListener.onTransformCompleted(ViewState.STATE_IN);
            }
            return;
        }
        // Set before animating so onDraw uses the transform and touches are ignored from the first
        // frame.
        state = ViewState.STATE_IN;
        ValueAnimator animator = animateTransform(start, fullTransform());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hands the backdrop back to the host at full black.
                notifyAlpha(255);
                invalidate();
            }
        });
        animator.start();
    }

    public void transformOut() {
        Transform end = thumbTransform();
        // When end is non-null, this is non-null too, since thumbTransform returns null without a
        // full transform.
        Transform start = fullTransform();
        if (end == null) {
            fadeOut();
            return;
        }
        // Start from where the drag left the image, then put the view itself back at rest.
        float s = getScaleX();
        // The view was scaled by s about its centre, the default pivot, and shifted by the drag.
        // Example: width 1080, start.left 0, s 0.8, dragX 50 give 540 − 432 + 50 = 158.
        start.left = getWidth() / 2f + (start.left - getWidth() / 2f) * s + dragX;
        start.top = getHeight() / 2f + (start.top - getHeight() / 2f) * s + dragY;
        start.width *= s;
        start.height *= s;
        start.scale *= s;
        start.alpha = dragAlpha;
        // The offsets and scale are undone so the view is back at rest and only the transform
        // places the image.
        offsetLeftAndRight(-dragX);
        offsetTopAndBottom(-dragY);
        setScaleX(1);
        setScaleY(1);
        dragX = 0;
        dragY = 0;
        state = ViewState.STATE_OUT;
        animateTransform(start, end).start();
    }

    private ValueAnimator animateTransform(Transform start, Transform end) {
        // The first invalidate already draws the start frame.
        transform = start;
        // The host hides its backdrop because onDraw paints its own during the transition.
        notifyAlpha(0);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("animAlpha", start.alpha, end.alpha),
                PropertyValuesHolder.ofFloat("animScale", start.scale, end.scale),
                PropertyValuesHolder.ofFloat("animLeft", start.left, end.left),
                PropertyValuesHolder.ofFloat("animTop", start.top, end.top),
                PropertyValuesHolder.ofFloat("animWidth", start.width, end.width),
                PropertyValuesHolder.ofFloat("animHeight", start.height, end.height));
        animator.setDuration(300);
        animator.addUpdateListener(new AnimatedValuesListener(this));
        animator.addListener(new AnimatorEndListener(this));
        invalidate();
        return animator;
    }

    /**
     * Leaving without a thumbnail: fades and shrinks where it is.
     */
    private void fadeOut() {
        // With no transform, onDraw keeps the normal drawing while alpha and scale animate.
        transform = null;
        state = ViewState.STATE_OUT;
        // Fades from the drag's alpha (255 if there was no drag) to 0, and shrinks by a fifth from
        // the current scale, both over 250 ms.
        ValueAnimator alpha = ValueAnimator.ofFloat(dragAlpha, 0);
        alpha.addUpdateListener(new AlphaListener(this));
        ValueAnimator scale = ValueAnimator.ofFloat(getScaleX(), getScaleX() * 0.8f);
        scale.addUpdateListener(new ScaleListener(this));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, scale);
        set.setDuration(250);
        set.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        // Normal drawing unless a transition with a transform is running.
        if (transform == null || d == null || state != ViewState.STATE_IN && state != ViewState.STATE_OUT) {
            super.onDraw(canvas);
            return;
        }
        // The backdrop covers the whole view at the animated alpha.
        canvas.drawColor(Color.argb(transform.alpha, 0, 0, 0));
        canvas.save();
        canvas.clipRect(transform.left, transform.top, transform.left + transform.width, transform.top + transform.height);
        // The scaled image is centred in the clip box; under centre-crop it overflows and the clip
        // trims it.
        canvas.translate(transform.left + (transform.width - d.getIntrinsicWidth() * transform.scale) / 2,
                transform.top + (transform.height - d.getIntrinsicHeight() * transform.scale) / 2);
        canvas.scale(transform.scale, transform.scale);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state != ViewState.STATE_NORMAL && state != ViewState.STATE_MOVE) {
            // Every touch is consumed and ignored while a transition runs.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, because the view itself moves during a drag and
                // view-relative positions would shift with it.
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                if (longClickListener != null) {
                    longClickHandler.sendEmptyMessageDelayed(0, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Decided once per gesture. With a slop of 8, a move of (5, 5) is about 7.1 and
                // does not count yet.
                if (!moved && Math.hypot(dx, dy) > touchSlop) {
                    moved = true;
                    longClickHandler.removeMessages(0);
                    // Only a mostly vertical move starts a drag. A sideways one leaves the state
                    // NORMAL and the drag does nothing.
                    if (Math.abs(dy) > Math.abs(dx)) {
                        getLocationOnScreen(restLocation);
                        state = ViewState.STATE_MOVE;
                        // Keeps the parent, such as a pager, from taking the rest of the drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (state == ViewState.STATE_MOVE) {
                    drag((int) dx, (int) dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                longClickHandler.removeMessages(0);
                if (state == ViewState.STATE_MOVE) {
                    release();
                } else if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP
                        && (longClickListener == null
                        || event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout())) {
                    // A tap is an up with no movement. With a long-click listener, it must also
                    // end before the long-press timeout.
                    performClick();
                }
                break;
        }
        return true;
    }

    /**
     * Follows the finger; the further from the start, the smaller the image and the lighter the
     * backdrop (gone at half the height).
     */
    private void drag(int dx, int dy) {
        // Offsets are applied relative to the last step, so the total shift always equals dx and
        // dy.
        offsetLeftAndRight(dx - dragX);
        offsetTopAndBottom(dy - dragY);
        dragX = dx;
        dragY = dy;
        // Example with height 1920 and dy 480: ratio 0.25 gives scale 0.875 and alpha 127. At dy
        // 960 the scale is 0.75 and alpha 0.
        float ratio = Math.min(1f, Math.abs(dy) / (float) getHeight());
        setScaleX(1 - ratio / 2);
        setScaleY(1 - ratio / 2);
        dragAlpha = (int) (255 * (1 - Math.min(1f, ratio * 2)));
        notifyAlpha(dragAlpha);
    }

    private void release() {
        // Example: with height 1920, a vertical drag over 320 px leaves.
        if (Math.abs(dragY) > getHeight() / 6) {
            transformOut();
            return;
        }
        ValueAnimator left = ValueAnimator.ofInt(dragX, 0);
        left.addUpdateListener(new LeftOffsetListener(this));
        ValueAnimator top = ValueAnimator.ofInt(dragY, 0);
        top.addUpdateListener(new TopOffsetListener(this));
        ValueAnimator scale = ValueAnimator.ofFloat(getScaleX(), 1f);
        scale.addUpdateListener(new ScaleListener(this));
        ValueAnimator alpha = ValueAnimator.ofInt(dragAlpha, 255);
        alpha.addUpdateListener(new ProgressListener(this));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(left, top, scale, alpha);
        set.setDuration(200);
        set.start();
        // Reset at once while the 200 ms spring-back runs, and state returns to NORMAL, so touches
        // are accepted again during it.
        dragX = 0;
        dragY = 0;
        dragAlpha = 255;
        state = ViewState.STATE_NORMAL;
    }
}
