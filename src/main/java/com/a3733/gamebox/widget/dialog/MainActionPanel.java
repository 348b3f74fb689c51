/*
 * Full-screen FrameLayout overlay that draws part of itself by hand. onDraw paints one circle of
 * radius maxRadius × progress, while child views carry the entries and the close button. show()
 * measures the anchor against the content view, places the children and starts one AnimatorSet.
 * hide() cancels whatever is running, animates progress and the scales back to 0, and hands
 * endAction to HideEndListener. The showing flag flips when each call starts, not when its
 * animation ends, so a repeated show or hide is ignored. The package-visible animator and progress
 * fields are shared with the listener classes that drive them.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Quick-entry panel of the main menu button. It lies over the whole content view: a white circle
 * grows from the menu button (progress 0 → 1) and the entries pop out on an arc beside it, with a
 * close button over the menu button. A tap outside the entries, the close button or back hides it
 * again; a tapped entry hides the panel first and opens its screen when the panel is gone.
 */
public class MainActionPanel extends FrameLayout implements View.OnClickListener {

    /**
     * Parallel to ENTRY_COLORS and to the entries array. onClick maps index 0 and 1 to their
     * actions by position, so reordering titles also swaps what each entry opens. placeViews
     * divides by length − 1, so the arc layout needs at least two entries. Titles must not be
     * empty, because createEntry takes their first character.
     */
    private static final String[] ENTRY_TITLES = {"签到", "邀请好友"};
    /**
     * One ARGB colour per title, used for that entry's circle.
     */
    private static final int[] ENTRY_COLORS = {0xFFFF8A00, 0xFF2E8BF0};

    /**
     * Running show or hide animation; null when none runs (cleared by its end listener).
     */
    Animator animator;
    /**
     * Radius of the white circle as a share of the distance to the farthest corner.
     */
    float progress;

    private final Activity activity;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View[] entries = new View[ENTRY_TITLES.length];
    private final TextView closeView;
    /**
     * Circle centre (the anchor centre in content-view coordinates) and the radius that reaches
     * the content corner farthest from it. show() sets them; placeViews and onDraw read them.
     */
    private float centerX, centerY, maxRadius;
    /**
     * True from the start of show() until the start of hide(); both methods return early on a
     * repeat.
     */
    private boolean showing;

    public MainActionPanel(Activity activity) {
        super(activity);
        this.activity = activity;
        // ViewGroups skip onDraw by default; without this the reveal circle would never be
        // painted.
        setWillNotDraw(false);
        // Hidden until show() makes it visible, so the panel takes no touches before first use.
        setVisibility(GONE);
        paint.setColor(0xF2FFFFFF);
        // Only taps that reach the panel's own background land here; entries and the close button
        // have their own listeners.
        setOnClickListener(new HidePanelClickListener(this));

        for (int i = 0; i < entries.length; i++) {
            entries[i] = createEntry(ENTRY_TITLES[i], ENTRY_COLORS[i]);
            entries[i].setOnClickListener(this);
            // The fixed 72 dp width is what placeViews relies on when it centres an entry with x −
            // 36 dp; the height wraps the circle and the label.
            addView(entries[i], new LayoutParams(dp(72), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        closeView = createCircle("×", 0xFF2E8BF0, 40);
        closeView.setOnClickListener(new HidePanelClickListener(this));
        addView(closeView, new LayoutParams(dp(40), dp(40)));
    }

    private static int dp(float dp) {
        return DisplayUtils.dp2px(dp);
    }

    private TextView createCircle(String text, int color, int sizeDp) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        TextView tv = new TextView(getContext());
        tv.setBackground(circle);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        // setTextSize(float) takes sp, so the glyph is 45% of the circle size: 56 gives 25.2 sp
        // and 40 gives 18 sp.
        tv.setTextSize(sizeDp * 0.45f);
        return tv;
    }

    /**
     * A coloured circle holding the first character of the title, with the title below it.
     */
    private View createEntry(String title, int color) {
        LinearLayout entry = new LinearLayout(getContext());
        entry.setOrientation(LinearLayout.VERTICAL);
        entry.setGravity(Gravity.CENTER_HORIZONTAL);
        entry.addView(createCircle(title.substring(0, 1), color, 56), new LinearLayout.LayoutParams(dp(56), dp(56)));
        TextView label = new TextView(getContext());
        label.setText(title);
        label.setTextColor(0xFF333333);
        label.setTextSize(13);
        label.setGravity(Gravity.CENTER);
        entry.addView(label);
        return entry;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Opens the panel from the centre of anchor. The panel joins the activity's content view on
     * first use.
     */
    public void show(View anchor) {
        // A second show while the panel is open does nothing, even in the middle of the reveal.
        if (showing)
            return;
        // end() jumps a running hide to its final values and fires its end listeners before the
        // new reveal is set up.
        if (animator != null)
            animator.end();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The panel is added only once and reused afterwards. It matches the parent so that its
        // coordinates equal the content view's, which the centre computation below assumes.
        if (getParent() == null)
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int[] anchorPos = new int[2];
        int[] contentPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        content.getLocationInWindow(contentPos);
        // Window positions minus the content's offset, plus half the anchor. Example: an anchor at
        // (900, 1800), 120 × 120 px, with the content at (0, 80) gives centerX 960 and centerY
        // 1780.
        centerX = anchorPos[0] - contentPos[0] + anchor.getWidth() / 2f;
        centerY = anchorPos[1] - contentPos[1] + anchor.getHeight() / 2f;
        float width = content.getWidth();
        float height = content.getHeight();
        // The distance to the farthest corner, so progress 1 covers the whole view. Example:
        // centre (960, 1780) in a 1080 × 2000 view gives hypot(960, 1780) ≈ 2022.
        maxRadius = (float) Math.hypot(Math.max(centerX, width - centerX), Math.max(centerY, height - centerY));
        placeViews(width);

        showing = true;
        setVisibility(VISIBLE);

        AnimatorSet set = new AnimatorSet();
        // Starts from the current progress rather than from 0.
        ValueAnimator reveal = ValueAnimator.ofFloat(progress, 1f);
        reveal.addUpdateListener(new PanelAnimatorUpdateListener(this));
        AnimatorSet.Builder builder = set.play(reveal);
        for (int i = 0; i < entries.length; i++) {
            // Reset to invisible and zero scale, so each pop starts from nothing even after an
            // interrupted hide.
            entries[i].setAlpha(0f);
            entries[i].setScaleX(0f);
            entries[i].setScaleY(0f);
            ValueAnimator pop = ValueAnimator.ofFloat(0f, 1f);
            // Staggered starts: entry 0 at 100 ms and entry 1 at 150 ms, each then running the
            // set's 300 ms.
            pop.setStartDelay(100 + i * 50);
            // OvershootInterpolator carries the value past 1 before it settles, so the entries
            // briefly grow beyond full size.
            pop.setInterpolator(new OvershootInterpolator());
            pop.addUpdateListener(new AlphaScaleUpdateListener(this, entries[i]));
            builder.with(pop);
        }
        ValueAnimator close = ValueAnimator.ofFloat(0f, 1f);
        close.addUpdateListener(new ScaleUpdateListener(this, closeView));
        builder.with(close);
        // Sets 300 ms on every child animator; the start delays set above are kept.
        set.setDuration(300);
        set.addListener(new ClearPanelAnimatorListener(this));
        // Stored so that a later hide() can cancel it or a later show() can end it.
        animator = set;
        set.start();
    }

    /**
     * Entries lie on a quarter arc of 120 dp around the anchor, opening towards the wider side.
     */
    private void placeViews(float width) {
        // An anchor on the right half gives an arc from 90° to 180° (up, then left). Otherwise it
        // runs from 0° to 90° (right, then up).
        double from = centerX > width / 2 ? 90 : 0;
        float radius = dp(120);
        for (int i = 0; i < entries.length; i++) {
            // Spreads the entries evenly over 90°: with two entries, i = 0 sits at from and i = 1
            // at from + 90.
            double angle = Math.toRadians(from + 90.0 * i / (entries.length - 1));
            float x = centerX + (float) (radius * Math.cos(angle));
            // Minus because screen y grows downward, so a positive sine puts the entry above the
            // anchor.
            float y = centerY - (float) (radius * Math.sin(angle));
            // The circle (56 dp) of an entry is centred on its arc point.
            entries[i].setX(Math.max(0, Math.min(width - dp(72), x - dp(36))));
            // Only x is clamped, to [0, width − 72 dp]; y is not. The 28 dp offset puts the 56 dp
            // circle's centre on the arc point.
            entries[i].setY(y - dp(28));
        }
        // The 40 dp close button is centred on the anchor and covers the menu button.
        closeView.setX(centerX - dp(20));
        closeView.setY(centerY - dp(20));
    }

    public void hide() {
        hide(null);
    }

    /**
     * Closes the panel; endAction runs once it is gone.
     */
    void hide(Runnable endAction) {
        if (!showing)
            return;
        // Cleared before the animation runs, so show() can start again at once while this hide
        // still plays.
        showing = false;
        // cancel() stops a running reveal where it is; the conceal below continues from that
        // point.
        if (animator != null)
            animator.cancel();

        AnimatorSet set = new AnimatorSet();
        // Starts from the current progress, so hiding a half-grown circle shrinks it from its
        // present size.
        ValueAnimator conceal = ValueAnimator.ofFloat(progress, 0f);
        conceal.addUpdateListener(new PanelProgressUpdateListener(this));
        AnimatorSet.Builder builder = set.play(conceal);
        for (View entry : entries) {
            // Starts from the entry's current scale, for example 0.6 if its pop was cut short, so
            // the entry does not jump back to full size.
            ValueAnimator fade = ValueAnimator.ofFloat(entry.getScaleX(), 0f);
            fade.addUpdateListener(new AlphaScaleUpdateListener(this, entry));
            builder.with(fade);
        }
        ValueAnimator close = ValueAnimator.ofFloat(closeView.getScaleX(), 0f);
        close.addUpdateListener(new ScaleUpdateListener(this, closeView));
        builder.with(close);
        // Shorter than the 300 ms reveal; the duration again applies to every child.
        set.setDuration(250);
        // endAction is null when the public hide() is used.
        set.addListener(new HideEndListener(this, endAction));
        animator = set;
        set.start();
    }

    @Override
    public void onClick(View v) {
        // Entries are matched by identity in array order. Each action is handed to hide() and is
        // not run directly.
        if (v == entries[0]) {
            hide(new ClockInRunnable(this));
        } else if (v == entries[1]) {
            hide(new InviteFriendsRunnable(this));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius grows linearly with progress: 0.5 with maxRadius 2022 draws about 1011 px,
        // and 0 draws nothing visible.
        canvas.drawCircle(centerX, centerY, maxRadius * progress, paint);
    }
}
