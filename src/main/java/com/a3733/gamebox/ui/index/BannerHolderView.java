/*
 * Builds and fills one banner page for the carousel. createView nests a center-cropped image
 * inside a rounded frame inside a white padded frame. updateView loads the banner image and wires
 * click handling. createView must run first, because updateView uses the context and image view
 * that createView stores.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;

import com.a3733.gamebox.bean.JBeanIndexIndex.BannerBean;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class BannerHolderView implements BannerPageHolder<BannerBean> {

    /**
     * Package-visible so that BannerClickConsumer can pass this view to the detail screen.
     */
    ImageView imageView;

    private FrameLayout rootLayout;
    private RadiusFrameLayout radiusLayout;

    /**
     * Saved in createView and reused by updateView and the click consumer, so it must be an
     * Activity.
     */
    Context context;

    @Override
    public View createView(Context context) {
        this.context = context;
        // The same 10 dp value pads the left, top and right sides and rounds all four corners; the
        // bottom has no padding.
        int p = DisplayUtils.dp2px(10.0F);
        rootLayout = new FrameLayout(context);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setPadding(p, p, p, 0);
        radiusLayout = new RadiusFrameLayout(context);
        radiusLayout.setRadius(p, p, p, p);
        rootLayout.addView(radiusLayout, -1, -1);
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        radiusLayout.addView(imageView, -1, -1);
        return rootLayout;
    }

    @Override
    public void updateView(Context context, int position, BannerBean bannerBean) {
        if (bannerBean == null)
            return;

        // Loads with the context saved in createView, not the one passed in, and casts it to
        // Activity.
        ImageLoader.display((Activity) this.context, bannerBean.getTitleimg(), imageView);

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens the detail screen once.
        RxView.clicks(imageView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new BannerClickConsumer(this, bannerBean));
    }

} // end class
