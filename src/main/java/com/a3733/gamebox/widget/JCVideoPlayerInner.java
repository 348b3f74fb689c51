/*
 * Adjusts the list video player so its full-screen button appears only when the row allows
 * in-activity full screen, and loads the cover image from a URL.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.melsavio.libraries.image.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Video player of a list row. Full screen is offered only when the row allows playing full
 * screen inside the activity; the cover comes from a URL.
 */
public class JCVideoPlayerInner extends JCVideoPlayerStandard {

    /**
     * Read again in setUp, so it must be set before setUp to keep the button hidden afterwards.
     */
    private boolean playFullscreenInActivity;

    public JCVideoPlayerInner(Context context) {
        super(context);
    }

    public JCVideoPlayerInner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayFullscreenInActivity(boolean playFullscreenInActivity) {
        this.playFullscreenInActivity = playFullscreenInActivity;
        // Applies at once; setUp also reapplies the hidden state later.
        fullscreenButton.setVisibility(playFullscreenInActivity ? VISIBLE : GONE);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        // The base setup runs first, so the hide below overrides whatever it did to the button.
        super.setUp(url, screen, objects);
        // the full-screen copy of the player keeps its button to leave full screen
        if (!playFullscreenInActivity && screen != SCREEN_WINDOW_FULLSCREEN) fullscreenButton.setVisibility(GONE);
    }

    public void setThumb(String url) {
        // The cover image is loaded into the player's inherited thumbnail view.
        ImageLoader.load(getContext(), url, thumbImageView);
    }
}
