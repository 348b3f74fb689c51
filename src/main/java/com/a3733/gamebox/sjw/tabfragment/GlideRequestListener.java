/*
 * Glide load listener for images in MainMineSjwFragment that never consumes an event. Every
 * callback returns false, so Glide goes on to set the loaded drawable on its target, or to run its
 * normal failure handling.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideRequestListener implements RequestListener {

    final MainMineSjwFragment fragment;

    GlideRequestListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Typed hook for a resource that is ready. Returning true here would stop Glide from setting
     * the drawable on the target itself.
     */
    public boolean handleResource(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return handleResource((Drawable) resource, model, target, dataSource, isFirstResource);
    }

}
