/*
 * Adapter for video entries that builds each row from item_tab_video as a
 * VideoTabAdapter$VideoHolder. It shares with the holders the two values they need to size the
 * player.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.JBeanVideo$DataBean;
import com.a3733.zbyxh.R;

public class VideoTabAdapter extends HMBaseAdapter<JBeanVideo$DataBean> {

    /**
     * Height-to-width factor each holder applies to the player width.
     */
    float aspectRatio = 0.5635F;
    final int[] screenSize;

    public VideoTabAdapter(Activity context) {
        super(context);

        // Read once at construction; holders use element 0 as the screen width.
        screenSize = DisplayUtils.getScreenSize(activity);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new VideoTabAdapter$VideoHolder(this, inflate(parent, R.layout.item_tab_video));
    }

}
