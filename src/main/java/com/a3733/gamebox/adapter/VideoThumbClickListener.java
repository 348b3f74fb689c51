/*
 * Keeps the game and video url captured at bind time. Each tap checks the adapter's too-fast
 * guard, then starts JCVideoPlayer full screen with JCVideoPlayerInner as the player class and the
 * game's title as the caption.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Plays a topic game's video full screen when its thumbnail is tapped.
 */
class VideoThumbClickListener implements View.OnClickListener {
    final ZhuantiGameAdapter$ViewHolder holder;
    final BeanGame game;
    final String videoUrl;

    VideoThumbClickListener(ZhuantiGameAdapter$ViewHolder holder, BeanGame game, String videoUrl) {
        this.holder = holder;
        this.game = game;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onClick(View v) {
        // A too-fast repeat tap returns before any player is started.
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        JCVideoPlayer.startFullscreen(holder.adapter.activity, JCVideoPlayerInner.class, videoUrl, game.getTitle());
    }
}
