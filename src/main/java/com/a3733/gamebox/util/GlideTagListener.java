/*
 * Glide listener for the title's tag image. When the image is ready, it scales the tag to three
 * times tagSize in height, keeping the image's aspect ratio. It then caps the title's width to
 * what is left in the parent row. It never consumes an event, so Glide still sets the image
 * itself, and a failed load changes nothing.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

final class GlideTagListener implements RequestListener {
    final TextView titleView;
    final ImageView tagView;

    GlideTagListener(TextView titleView, ImageView tagView){
        this.titleView = titleView;
        this.tagView = tagView;
    }

    /**
     * Example: tagSize 15px gives a height of 45. A 120×40 drawable then gets width 120*45/40 =
     * 135. With a parent 720 wide and 20 padding on each side, the title's max width is
     * 720-135-20-20 = 545.
     */
    public boolean adjustLayout(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Resizing is skipped when the view's activity cannot be found or is finishing.
        Activity activity = JCUtils.scanForActivity(titleView.getContext());
        if (activity != null && !activity.isFinishing()) {
            int scaleHeight = GameViewHelper.tagSize * 3;
            int scaleWidth = resource.getIntrinsicWidth() * scaleHeight / resource.getIntrinsicHeight();

            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            lp.width = scaleWidth;
            lp.height = scaleHeight;
            ViewGroup layout = (ViewGroup) tagView.getParent();
            if (layout != null) {
                // Only a LinearLayout parent gets vertical centring; any ViewGroup parent still
                // gets the width cap.
                if (layout instanceof LinearLayout)
                    ((LinearLayout)layout).setGravity(Gravity.CENTER_VERTICAL);

                titleView.setMaxWidth(layout.getWidth()
                        - scaleWidth - layout.getPaddingLeft() - layout.getPaddingRight() );
            }
        }
        // Returning false lets Glide go on and set the drawable on its target.
        return false;
    }


    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // On failure the layout is left untouched and Glide's default handling runs.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return adjustLayout((Drawable) resource, model, target, dataSource, isFirstResource);
    }
}
