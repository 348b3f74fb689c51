/*
 * Shows a row of PhotoItem pictures with an optional video cell in front, without adding that cell
 * to the items list. Three places handle the one-position shift and must agree: getItemCount adds
 * one, getItemViewType marks position 0, and ViewHolder.onBind subtracts one before indexing
 * items. setVideo changes the result of hasVideo, so it calls notifyDataSetChanged to recount the
 * rows.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.zbyxh.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Horizontal strip of a game's pictures. With a video set, its thumbnail comes first and plays the
 * video full screen; picture taps go to the item listener with the index among pictures only.
 */
public class GameScreenshotsAdapter extends HMBaseAdapter<PhotoItem> {

    static final int TYPE_VIDEO = 1;

    OnItemClickListener2 itemClickListener;
    private String videoUrl;
    private String videoThumb;
    private String videoTitle;

    public GameScreenshotsAdapter(Activity context) {
        super(context);
        // With the footer off, the row count is just the pictures plus the optional video cell.
        showFooter = false;
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An empty url leaves only the pictures.
     */
    public void setVideo(String videoUrl, String videoThumb, String videoTitle) {
        this.videoUrl = videoUrl;
        this.videoThumb = videoThumb;
        this.videoTitle = videoTitle;
        notifyDataSetChanged();
    }

    public boolean hasVideo() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one removes the video
        // cell.
        return !TextUtils.isEmpty(videoUrl);
    }

    @Override
    public int getItemCount() {
        // For example, three pictures and a video url give four rows.
        return items.size() + (hasVideo() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasVideo() && position == 0 ? TYPE_VIDEO : 0;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_a_screenshot);
        // Both types inflate the same layout, and VideoHolder changes it in its constructor by
        // showing the play mark and resizing the image.
        return viewType == TYPE_VIDEO ? new VideoHolder(this, view) : new ViewHolder(this, view);
    }

    static class ViewHolder extends HMBaseViewHolder {
        final GameScreenshotsAdapter adapter;
        final ImageView ivImage;

        ViewHolder(GameScreenshotsAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivImage = view.findViewById(R.id.ivImage);
            // The click listener is attached once in the constructor, with the holder, not on each
            // bind.
            view.setOnClickListener(new GameScreenshotsClickListener(this));
        }

        @Override
        protected void onBind(int position) {
            // With a video set, position 1 maps to items index 0.
            PhotoItem item = adapter.items.get(adapter.hasVideo() ? position - 1 : position);
            ImageLoader.load(adapter.activity, item.getUrl(), ivImage);
        }
    }

    /**
     * The video's thumbnail, landscape, with a play mark.
     */
    static class VideoHolder extends HMBaseViewHolder {
        final GameScreenshotsAdapter adapter;
        final ImageView ivImage;

        VideoHolder(GameScreenshotsAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivImage = view.findViewById(R.id.ivImage);
            view.findViewById(R.id.ivPlay).setVisibility(View.VISIBLE);
            DisplayUtils.setSize(ivImage, DisplayUtils.dp2px(284), DisplayUtils.dp2px(160));
            view.setOnClickListener(v -> {
                // A tap that the adapter's isClickTooFast rejects starts nothing.
                if (!adapter.isClickTooFast()) {
                    // The url and title are read at click time, so a later setVideo changes what
                    // plays without a rebind.
                    JCVideoPlayer.startFullscreen(adapter.activity, JCVideoPlayerInner.class, adapter.videoUrl, adapter.videoTitle);
                }
            });
        }

        @Override
        protected void onBind(int position) {
            // Only the thumbnail depends on data; position is ignored because the video cell is
            // always at position 0.
            ImageLoader.load(adapter.activity, adapter.videoThumb, ivImage);
        }
    }
}
