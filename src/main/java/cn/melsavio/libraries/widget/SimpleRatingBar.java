/*
 * Measuring, drawing and touch share the same star size and separation, so where a star shows and
 * what a touch there means agree. Every rating goes through setRating, whether it comes from
 * touch, from code or from restored state. setRating clamps to 0..numberOfStars, redraws and tells
 * the listener. The rating survives recreation through SavedState.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.melsavio.libraries.R;

/**
 * A row of stars filled up to the rating (fractions fill part of a star). Unless it is an
 * indicator, touching it sets the rating in steps of stepSize and tells the
 * RatingChangeListener. Attributes: srb_numberOfStars, srb_rating, srb_stepSize, srb_starSize,
 * srb_starsSeparation, srb_fillColor, srb_borderColor, srb_starBackgroundColor, srb_isIndicator.
 */
public class SimpleRatingBar extends View {

    private int numberOfStars;
    private float rating;
    /**
     * Touch results are rounded up to multiples of this.
     */
    private float stepSize;
    /**
     * Zero means no size was set, and the stars take their size from the layout.
     */
    private float starSize;
    private float starsSeparation;
    private boolean isIndicator;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private RatingChangeListener ratingChangeListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
        numberOfStars = a.getInt(R.styleable.SimpleRatingBar_srb_numberOfStars, 5);
        stepSize = a.getFloat(R.styleable.SimpleRatingBar_srb_stepSize, 0.1f);
        starSize = a.getDimension(R.styleable.SimpleRatingBar_srb_starSize, 0);
        starsSeparation = a.getDimension(R.styleable.SimpleRatingBar_srb_starsSeparation, 4 * density);
        isIndicator = a.getBoolean(R.styleable.SimpleRatingBar_srb_isIndicator, false);
        fillPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_fillColor, 0xFFFFB400));
        borderPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_borderColor, 0xFFFFB400));
        backgroundPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_starBackgroundColor, 0xFFE0E0E0));
        // Clamped after numberOfStars is read, so the bound is the attribute's star count.
        rating = Math.max(0, Math.min(numberOfStars, a.getFloat(R.styleable.SimpleRatingBar_srb_rating, 0)));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        // The outline is one dp wide.
        borderPaint.setStrokeWidth(density);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: no set size and density 2 give 40 px stars. Five stars with 8 px separation
        // measure 5×40 + 4×8 = 232, plus padding.
        float size = starSize > 0 ? starSize : 20 * getResources().getDisplayMetrics().density;
        int width = (int) (numberOfStars * size + (numberOfStars - 1) * starsSeparation) + getPaddingLeft() + getPaddingRight();
        int height = (int) size + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most spec from the parent override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Star size: the set size, or whatever fits the measured height and width.
     */
    private float currentStarSize() {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Width per star after the gaps. Example: width 232, no padding, separation 8 gives (232 −
        // 32) / 5 = 40.
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - (numberOfStars - 1) * starsSeparation) / numberOfStars;
        float size = Math.min(height, width);
        // A set starSize only caps the size; a smaller view still shrinks the stars.
        return starSize > 0 ? Math.min(starSize, size) : size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = currentStarSize();
        // Too small a view draws nothing.
        if (size <= 0) {
            return;
        }
        // Rebuilt every draw, so the path always matches the current size.
        buildStar(size);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        float left = getPaddingLeft();
        for (int i = 0; i < numberOfStars; i++) {
            // Example, rating 3.4: stars 0 to 2 fill 1, star 3 fills 0.4 and star 4 clamps from
            // −0.6 to 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            canvas.save();
            canvas.translate(left, top);
            // Layers are background, then the clipped fill, then the border on top so the outline
            // always shows.
            canvas.drawPath(starPath, backgroundPaint);
            if (fill > 0) {
                canvas.save();
                // Only the left fill fraction of the star's square is painted.
                canvas.clipRect(0, 0, size * fill, size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
            canvas.drawPath(starPath, borderPaint);
            canvas.restore();
            left += size + starsSeparation;
        }
    }

    /**
     * Five-pointed star inside a size x size square, point up.
     */
    private void buildStar(float size) {
        starPath.reset();
        float c = size / 2;
        float outer = size / 2;
        float inner = outer * 0.382f;
        for (int i = 0; i < 10; i++) {
            // Ten corners 36 degrees apart, starting straight up. Even ones sit on the outer
            // radius and odd ones on the inner.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = c + (float) (r * Math.cos(angle));
            // The whole star sits 5% of the size lower.
            float y = c + (float) (r * Math.sin(angle)) + size * 0.05f;
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            // Returning false lets the touch go to the parent.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = currentStarSize();
                float x = event.getX() - getPaddingLeft();
                // Position over the stars in star units; the gaps count to the star on their left.
                int index = (int) (x / (size + starsSeparation));
                // Example with size 40 and separation 8: x 100 gives index 2 and within 0.1, so
                // value 2.1. x 44, in a gap, caps within at 1 for value 1. x −10 truncates to
                // index 0 and clamps within to 0.
                float within = Math.min(1, (x - index * (size + starsSeparation)) / size);
                float value = index + Math.max(0, within);
                // Rounds up. With stepSize 0.5, value 2.1 becomes ceil(4.2) = 5 steps, which is
                // 2.5. Values past the last star are clamped by setRating.
                float steps = (float) Math.ceil(value / stepSize);
                setRating(steps * stepSize, true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // On lift, click listeners and accessibility hear the tap.
                    performClick();
                }
                // Down, move and up are consumed. Any other action, such as cancel, returns false.
                return true;
        }
        return false;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromTouch) {
        // The listener is told on every call, even when the value is unchanged, and on every move
        // of a drag.
        this.rating = Math.max(0, Math.min(numberOfStars, rating));
        invalidate();
        if (ratingChangeListener != null) {
            ratingChangeListener.onRatingChanged(this, this.rating, fromTouch);
        }
    }

    public void setIndicator(boolean indicator) {
        // Only changes touch handling; nothing is redrawn.
        isIndicator = indicator;
    }

    public void setOnRatingBarChangeListener(RatingChangeListener listener) {
        ratingChangeListener = listener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.rating = rating;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState here. Restoring tells the listener with
        // fromTouch false.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setRating(savedState.rating);
    }
}
