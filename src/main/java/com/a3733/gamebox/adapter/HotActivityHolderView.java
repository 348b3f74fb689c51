/*
 * Renders one page of the hot activity banner as a full-size, center-cropped image and loads the
 * page's icon URL into it.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;

import com.a3733.gamebox.bean.BeanAction;

class HotActivityHolderView implements BannerPageHolder<BeanAction> {
    final IndexSjwAdapter.HotActivityHolder holder;
    /**
     * Set by createView and read by updateView, so createView must run on this instance before
     * updateView.
     */
    private ImageView icon;

    HotActivityHolderView(IndexSjwAdapter.HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public View createView(Context context) {
        icon = new ImageView(context);
        icon.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return icon;
    }

    @Override
    public void updateView(Context context, int position, BeanAction bean) {
        // A null entry returns early, which leaves whatever image an earlier update loaded in
        // place.
        if (bean == null)
            return;
        ImageLoader.load(this.holder.adapter.activity, bean.getIconUrl(), icon);
    }
}
