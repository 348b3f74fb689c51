/*
 * Listens for Glide's load result on a trade image and resizes the row's ImageView in
 * onResourceReady; a failed load changes nothing and leaves Glide's own handling in place.
 */
package com.a3733.gamebox.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Gives a trade image row the height of the loaded picture at the row's width, so no image is
 * cropped or letterboxed.
 */
class ImageLoadListener implements RequestListener<Drawable> {
    final BuyXiaoHaoImageAdapter$ViewHolder holder;

    ImageLoadListener(BuyXiaoHaoImageAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        int width = holder.ivXiaHaoImg.getWidth();
        // Both checks avoid a division by zero and a zero height before the view is laid out; in
        // that case the height is left as it is.
        if (width > 0 && resource.getIntrinsicWidth() > 0) {
            ViewGroup.LayoutParams lp = holder.ivXiaHaoImg.getLayoutParams();
            // Example: a 1000 px wide view and an 800 x 600 picture give 1000 * 600 / 800 = 750
            // px.
            lp.height = width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
            holder.ivXiaHaoImg.setLayoutParams(lp);
        }
        // false lets Glide put the drawable into the view as usual.
        return false;
    }
}
