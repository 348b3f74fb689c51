/*
 * Feeds a banner widget from a private copy of the banner list. onCreateHolder makes a bare
 * full-size ImageView for each page, and onBindView loads the rounded picture into it and sets its
 * click listener. setRadius returns the adapter for chaining and only affects pages bound after it
 * is called.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.bean.BeanWelfareCenter;
import com.a3733.gamebox.util.ActionRouter;
import com.a3733.zbyxh.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture banners: each page shows imgUrl (rounded by radius, 8dp unless set) and a tap routes
 * its action.
 */
public class BannerImageAdapter extends BannerAdapter<BeanWelfareCenter.BannerBean, BannerImageAdapter.ImageHolder> {

    private final Activity activity;
    private float radius = 8f;

    public BannerImageAdapter(Activity activity, List<? extends BeanWelfareCenter.BannerBean> banners) {
        // Copied so the wildcard-typed list becomes the adapter's own list; later changes to the
        // caller's list are not seen.
        super(new ArrayList<>(banners));
        this.activity = activity;
    }

    /** Corner radius in dp; 0 for square corners. */
    public BannerImageAdapter setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT for both width and height, so the picture fills the page; CENTER_CROP
        // then trims the image rather than stretching it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BeanWelfareCenter.BannerBean data, int position, int size) {
        ImageLoader.loadRounded(activity, data.getImgUrl(), holder.imageView, radius, R.drawable.shape_place_holder);
        // The listener is set again on every bind, so a reused view always acts on the banner it
        // shows now.
        holder.imageView.setOnClickListener(v -> {
            // A banner without an action does nothing on tap; with one, the click id is recorded
            // before the action is routed.
            if (data.getAction() != null) {
                StatisticsManager.getInstance().onClick(activity, data.getAction().getClick_id());
                ActionRouter.route(activity, data.getAction());
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
