/*
 * Builds a PopupWindow from a layout and options gathered in Builder, and dims the owning
 * activity's window while it shows. Both show methods first set the window alpha to the background
 * level. The dismiss listener installed in the constructor sets it back to 1 before calling any
 * listener the caller set. The view callback from the builder runs once in the constructor, before
 * the first show.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made from a layout by {@link Builder}. While it shows, the window behind it is
 * dimmed to the builder's background level (1 = not dimmed).
 */
public class CommonPopupWindowUtils extends PopupWindow {

    private final Context context;
    private final float backgroundLevel;
    /**
     * The caller's listener, kept apart because the platform listener slot holds the alpha reset.
     */
    private OnDismissListener dismissListener;

    CommonPopupWindowUtils(Builder b) {
        // Inflated with no parent, so the layout root's own size attributes are dropped and width
        // and height come from the builder.
        super(LayoutInflater.from(b.context).inflate(b.layoutId, null), b.width, b.height);
        this.context = b.context;
        this.backgroundLevel = b.backgroundLevel;
        // 0 keeps the default animation.
        if (b.animationStyle != 0) {
            setAnimationStyle(b.animationStyle);
        }
        // Transparent background, so only the layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(b.outsideTouchable);
        // One flag decides both, so a popup that closes on outside touches also takes focus.
        setFocusable(b.outsideTouchable);
        super.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        if (b.listener != null) {
            b.listener.onItemClick(getContentView(), b.layoutId);
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setWindowAlpha(backgroundLevel);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(backgroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setWindowAlpha(float alpha) {
        // Only an activity has a window to dim; other contexts show the popup undimmed.
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the alpha of the whole activity window behind the popup: 0.5 draws it at half
        // opacity, 1 fully.
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public static class Builder {
        final Context context;
        int layoutId;
        /**
         * Without setWidthAndHeight the popup wraps its content.
         */
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float backgroundLevel = 1f;
        int animationStyle;
        /**
         * False by default, so outside touches don't dismiss the popup and it isn't focusable.
         */
        boolean outsideTouchable;
        OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * setLayout and layout, like the other short names below, just call the matching setter.
         */
        public Builder setLayout(int layoutId) {
            return setView(layoutId);
        }

        public Builder layout(int layoutId) {
            return setView(layoutId);
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setSize(int width, int height) {
            return setWidthAndHeight(width, height);
        }

        public Builder size(int width, int height) {
            return setWidthAndHeight(width, height);
        }

        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setBackgroundAlpha(float level) {
            return setBackGroundLevel(level);
        }

        public Builder alpha(float level) {
            return setBackGroundLevel(level);
        }

        public Builder setAnimationStyle(int style) {
            this.animationStyle = style;
            return this;
        }

        public Builder animStyle(int style) {
            return setAnimationStyle(style);
        }

        /**
         * Called with the content view once it is made, to find views and set clicks on them.
         */
        public Builder setViewOnclickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnViewCreatedListener(OnItemClickListener listener) {
            return setViewOnclickListener(listener);
        }

        public Builder listener(OnItemClickListener listener) {
            return setViewOnclickListener(listener);
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder outsideTouchable(boolean touchable) {
            return setOutsideTouchable(touchable);
        }

        public CommonPopupWindowUtils create() {
            // setView must be called first, as the layout is inflated here.
            return new CommonPopupWindowUtils(this);
        }

        public CommonPopupWindowUtils build() {
            return create();
        }
    }
}
