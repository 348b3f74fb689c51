/*
 * Layout listener that bindGameTitle attaches only below API 23. After each layout it resizes the
 * visible tag from the drawable it currently shows, using the same three-times-tagSize height rule
 * as GlideTagListener. It then caps the title width to the space the row has left.
 */
package com.a3733.gamebox.util;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class TagLayoutListener implements View.OnLayoutChangeListener {
    final ImageView tagView;
    final TextView titleView;

    TagLayoutListener(ImageView tagView, TextView titleView) {
        this.tagView = tagView;
        this.titleView = titleView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A hidden tag, which is GONE when there is no icon, leaves the title width uncapped.
        if (tagView.getVisibility() != View.VISIBLE) {
            return;
        }
        Drawable drawable = tagView.getDrawable();
        if (drawable != null) {
            int scaleHeight = GameViewHelper.tagSize * 3;
            // Example: tagSize 15 and a 60×30 drawable give height 45 and width 60*45/30 = 90.
            int scaleWidth = drawable.getIntrinsicWidth() * scaleHeight / drawable.getIntrinsicHeight();

            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            lp.width = scaleWidth;
            lp.height = scaleHeight;

            // The cast requires the tag's parent to be a LinearLayout.
            LinearLayout tagLayout = (LinearLayout) tagView.getParent();
            if (tagLayout != null) {
                tagLayout.setGravity(Gravity.CENTER_VERTICAL);
                titleView.setMaxWidth(tagLayout.getWidth()
                        - scaleWidth - tagLayout.getPaddingLeft() - tagLayout.getPaddingRight() );
            }
        }
    }
}
