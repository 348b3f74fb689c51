/*
 * Builds and fills one page of the hot-list banner. createView creates a padded, rounded image
 * frame in code and keeps the views and context in fields. updateView then loads the item's first
 * thumbnail into the kept ImageView and wires a click that is throttled to once per second.
 * createView must therefore run before updateView, or the image view and context are still null.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;

import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

class HomeHotBannerViewHolder implements BannerPageHolder<JBeanHomeHot.ResultBean.ChildElementsBean> {

    final HomeHotAdapter adapter;
    /**
     * Set in createView and reused by updateView, which needs no lookup because the view tree is
     * built in code.
     */
    private RadiusFrameLayout imageContainer;
    private ImageView imageView;
    /**
     * Kept from createView because updateView hands this context, not its own parameter, to Glide.
     */
    private Context context;
    private FrameLayout rootLayout;

    HomeHotBannerViewHolder(final HomeHotAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(Context context) {
        this.context = context;
        // A single 10dp value serves both as the outer padding and as the corner radius of the
        // image frame.
        int padding = DisplayUtils.dp2px(10.0F);
        rootLayout = new FrameLayout(context);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setPadding(padding, padding, padding, padding);
        imageContainer = new RadiusFrameLayout(context);
        imageContainer.setRadius(padding, padding, padding, padding);
        // -1 is MATCH_PARENT, so the rounded frame fills the padded root in both directions.
        rootLayout.addView(imageContainer, -1, -1);
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageContainer.addView(imageView, -1, -1);
        return rootLayout;
    }

    @Override
    public void updateView(Context context, int position, JBeanHomeHot.ResultBean.ChildElementsBean data) {
        // A null item leaves the page as it is, with no image load and no click wiring.
        if (data == null) return;
        List<String> urls = data.getThumbnailURLs();
        // Only the first URL is used; an empty list or an empty first URL skips the load and keeps
        // any earlier image.
        if (!urls.isEmpty()) {
            String url = urls.get(0);
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this.context).load(url).into(imageView);
            }
        }
        // throttleFirst lets the first click through and ignores further clicks for one second,
        // which stops a double tap from requesting the detail twice.
        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new HomeHotBannerClickConsumer(this, data));
    }
}
