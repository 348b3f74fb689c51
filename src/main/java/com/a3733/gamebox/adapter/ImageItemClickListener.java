/*
 * Builds the viewer's photo list from every URL in the image adapter, using the same URL for the
 * normal and the large picture, and opens ImageViewerActivity at the tapped row's position.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.photoviewer.PhotoItem;

import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import java.util.ArrayList;

/**
 * Opens all images of the trade in the viewer, starting at the tapped one.
 */
class ImageItemClickListener implements View.OnClickListener {
    final BuyXiaoHaoImageAdapter$ViewHolder holder;

    ImageItemClickListener(BuyXiaoHaoImageAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition is negative (RecyclerView.NO_POSITION) while the holder has no
        // position, for example during a removal, so such taps are ignored.
        if (position < 0 || holder.adapter.isClickTooFast()) {
            return;
        }
        ArrayList<PhotoItem> items = new ArrayList<>();
        for (String url : holder.adapter.getItems()) {
            PhotoItem item = new PhotoItem();
            item.setUrl(url);
            item.setLargeUrl(url);
            items.add(item);
        }
        ImageViewerActivity.start(holder.adapter.activity, holder.ivXiaHaoImg, items, position);
    }
}
