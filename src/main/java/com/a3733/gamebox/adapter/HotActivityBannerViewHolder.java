/*
 * Renders one hot-activity banner page as a full-size, center-cropped image. createView builds the
 * ImageView and keeps it in a field, and updateView then loads the action's icon URL into it.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;

import com.a3733.gamebox.bean.BeanAction;

class HotActivityBannerViewHolder implements BannerPageHolder<BeanAction> {
    /**
     * Set in createView and filled in by updateView, so createView must run first.
     */
    private ImageView imageView;
    final IndexAdapter.HotActivityHolder holder;

    HotActivityBannerViewHolder(IndexAdapter.HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and cuts off any overflow, so images with other aspect ratios
        // leave no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateView(Context context, int i, BeanAction data) {
        // A null action leaves the page showing whatever it showed before.
        if (data == null)
            return;
        // The adapter's activity is used for loading instead of the context passed in.
        ImageLoader.load(holder.adapter.activity, data.getIconUrl(), imageView);
    }
}
