/*
 * Glide request listener held by the mine fragment that narrows the untyped onResourceReady
 * callback to a Drawable-typed hook. Both callbacks return false, which in Glide means the event
 * is not consumed, so the request still handles failure and sets the loaded resource on its target
 * itself.
 */
package com.a3733.gamebox.ui;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideImageListener implements RequestListener {
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                                   DataSource dataSource, boolean isFirstResource) {
        // The cast assumes the request loads Drawables; a resource of any other type would throw
        // ClassCastException here.
        return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
    }

    /**
     * Overridable hook; returning true would tell Glide the resource was handled and keep it from
     * setting the target.
     */
    public boolean onDrawableReady(Drawable resource,
                                    Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    final MainMineFragment fragment;

    GlideImageListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }
}
