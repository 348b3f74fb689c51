/*
 * Builds the image viewer's list from a wallpaper detail response and opens the viewer at the
 * first picture. Each non-null picture becomes a PhotoItem that is appended to the adapter's
 * shared photoItems, which the click listener cleared before the request.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Rect;

import cn.melsavio.libraries.http.HttpCallback;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.GsonUtil;

import com.a3733.gamebox.bean.JBeanWallPaperDetail;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import java.util.List;

class WallPaperDetailCallback extends HttpCallback {
    final WallPaperItemClickListener owner;

    WallPaperDetailCallback(WallPaperItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(long current, long count) {
    }

    @Override
    public void onSuccess(String t) {
        // The raw response string is parsed with Gson into the detail bean; a null result skips
        // the loop and goes straight to opening the viewer.
        JBeanWallPaperDetail detailBean = GsonUtil.get().fromJson(t, JBeanWallPaperDetail.class);
        if (detailBean != null) {
            List<JBeanWallPaperDetail.PicturesBean> list = detailBean.getPictures();
            if (!list.isEmpty()) {
                // Null entries are skipped, so the viewer's indexes count only the pictures that
                // are present.
                for (JBeanWallPaperDetail.PicturesBean bean : list) {
                    if (bean != null) {
                        PhotoItem item = new PhotoItem();
                        String url = bean.getUrl();
                        item.setUrl(url);
                        // The same URL serves as both the normal and the large image, because the
                        // response supplies one URL per picture.
                        item.setLargeUrl(url);
                        Rect rect = new Rect();
                        // Every picture gets the same rectangle, the tapped item's on-screen
                        // bounds, so each image expands from that one thumbnail.
                        owner.holder.itemView.getGlobalVisibleRect(rect);
                        item.setThumbRect(rect);
                        owner.holder.adapter.photoItems.add(item);
                    }
                }
            }
        }
        // Runs whether or not any picture was added, and always starts at index 0.
        ImageViewerActivity.start(owner.holder.adapter.activity, null, owner.holder.adapter.photoItems, 0);
    }

    /**
     * Failures and progress are ignored, so on failure no viewer opens and photoItems stays as the
     * click left it.
     */
    @Override
    public void onFailure(int errorCode, String strMsg) {
    }
}
