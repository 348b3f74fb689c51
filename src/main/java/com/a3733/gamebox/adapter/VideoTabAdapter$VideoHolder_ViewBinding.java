/*
 * Connects the five view fields of VideoTabAdapter$VideoHolder, including the JCVideoPlayerInner
 * player, to views found by id in a row layout, and clears them again. Construction assigns each
 * field and fails on a missing or mistyped view. unbind releases the holder and nulls the fields,
 * and a second call throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.zbyxh.R;

public class VideoTabAdapter$VideoHolder_ViewBinding implements Unbinder {
    private VideoTabAdapter$VideoHolder target;

    @UiThread
    public VideoTabAdapter$VideoHolder_ViewBinding(VideoTabAdapter$VideoHolder target, View source) {
        this.target = target;

        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
        // This field must resolve to a JCVideoPlayerInner, since the holder resizes it and calls
        // its player methods.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoTabAdapter$VideoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above.
        this.target = null;

        target.ivUserAvatar = null;
        target.tvUserNickName = null;
        target.tvReport = null;
        target.videoPlayer = null;
        target.tvTitle = null;
    }
}
