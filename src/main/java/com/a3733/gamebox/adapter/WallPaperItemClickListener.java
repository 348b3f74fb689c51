/*
 * When a wallpaper tile is tapped, it clears the adapter's shared photo list and requests that
 * gallery's detail. WallPaperDetailCallback then refills the list and opens the viewer.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.bean.JBeanWallPaper;

class WallPaperItemClickListener implements View.OnClickListener {
    final HomeWallPaperAdapter$WallHolder holder;
    final JBeanWallPaper.DataBean bean;

    WallPaperItemClickListener(HomeWallPaperAdapter$WallHolder holder, JBeanWallPaper.DataBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Clearing before the request stops pictures from an earlier tap from piling up in the
        // list the callback appends to.
        holder.adapter.photoItems.clear();
        String id = bean.getGalleryId();
        // The gallery id goes with the request; the callback receives this listener, through which
        // it reaches the holder, the item view and the adapter.
        ContentApi.getInstance().deleteWallpaper(holder.adapter.activity, "http://box.dwstatic.com/apiAlbum.php", id, new WallPaperDetailCallback(this));
    }
}
