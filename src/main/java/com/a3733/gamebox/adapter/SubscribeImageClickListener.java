/*
 * On a tap in a subscribe row's image strip, it records the on-screen rectangle of each image in
 * its PhotoItem and then opens the image viewer at the tapped index. When the strip starts with a
 * video, the video occupies layout position 0, so the image positions shift by one.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import java.util.ArrayList;

import cn.melsavio.libraries.photoviewer.PhotoItem;

//图片点击事件
class SubscribeImageClickListener implements OnItemClickListener2 {
    final GameSubscribeAdapter.ViewHolder holder;

    SubscribeImageClickListener(GameSubscribeAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int i) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) holder.rvImages.getLayoutManager();
        ArrayList<PhotoItem> list = (ArrayList<PhotoItem>) holder.imageAdapter.getItems();
        // With a video, layout positions 1..n map to list indexes 0..n-1; for example, 3 images
        // give j = 1, 2, 3 and num = 0, 1, 2.
        int start = holder.imageAdapter.hasVideo() ? 1 : 0;
        int end = list.size() + start;
        for (int j = start; j < end; j++) {
            View view2 = layoutManager.findViewByPosition(j);
            Rect rect = new Rect();
            // A child that is scrolled off screen has no view, so its item keeps an empty Rect.
            if (view2 != null)
                layoutManager.findViewByPosition(j).getGlobalVisibleRect(rect);

            int num = start == 1 ? j - 1 : j;
            PhotoItem bean = (list.get(num));
            bean.setThumbRect(rect);
        }

        // The viewer receives the same list whose items were just given their rectangles, along
        // with the tapped position i as given.
        ImageViewerActivity.start(holder.adapter.activity, list, i);
    }
}
