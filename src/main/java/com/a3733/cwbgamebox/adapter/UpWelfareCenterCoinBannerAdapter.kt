/*
 * Banner adapter for a list of image URLs, where a null list becomes an empty one. Each page is a
 * full-size ImageView built in code, and binding loads that page's URL into it.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.image.ImageLoader
import com.youth.banner.adapter.BannerAdapter

/**
 * 金币兑换行的轮播：每页一张图
 */
class UpWelfareCenterCoinBannerAdapter(private val activity: Activity, images: List<String>?) :
    BannerAdapter<String, UpWelfareCenterCoinBannerAdapter.ImageHolder>(images ?: emptyList()) {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * Center crop fills the page and trims whichever side overflows, keeping the image's
         * aspect ratio.
         */
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: String?, position: Int, size: Int) {
        // Uses the Activity passed to the constructor, not the parent's context, for loading.
        ImageLoader.display(activity, data, holder.imageView)
    }
}
