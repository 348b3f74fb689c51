/*
 * Feeds a NineView with PhotoItems. It binds each thumbnail by position, and on a tap it records
 * every cell's on-screen rectangle in its item before opening the image viewer at the tapped
 * position.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.ImageView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;

import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a NineView: loads each thumbnail and opens the viewer at the tapped picture.
 */
public class NineImageAdapter {

    final Activity activity;
    /**
     * The list is copied, but the PhotoItem objects are the caller's own, so the rects set in
     * onItemClick land on them too.
     */
    private final ArrayList<PhotoItem> items = new ArrayList<>();

    public NineImageAdapter(Activity activity, List<PhotoItem> items) {
        this.activity = activity;
        if (items != null) this.items.addAll(items);
    }

    public int getCount() {
        return items.size();
    }

    public PhotoItem getItem(int position) {
        return items.get(position);
    }

    public void onBindView(ImageView imageView, int position) {
        ImageLoader.load(activity, items.get(position).getUrl(), imageView);
    }

    /**
     * Every picture gets the screen rect of its cell, so the viewer can open from it.
     */
    public void onItemClick(NineView nineView, int position) {
        // Bounded by both counts because NineView shows at most nine; items beyond the shown cells
        // keep whatever rect they already had.
        for (int i = 0; i < items.size() && i < nineView.getChildCount(); i++) {
            Rect rect = new Rect();
            nineView.getChildAt(i).getGlobalVisibleRect(rect);
            items.get(i).setThumbRect(rect);
        }
        // The whole list is passed, with the tapped position as the start, so the viewer can page
        // through every item.
        ImageViewerActivity.start(activity, items, position);
    }
}
