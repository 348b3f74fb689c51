/*
 * Shows a topic card with an optional title, an optional banner image and an optional list of
 * games, all read from one BeanCommon. The constructor binds the views and sets the image height
 * once from the screen width. a() then shows or hides each part depending on whether its data is
 * empty. Tapping the image calls onImageClicked, an empty hook that a subclass can override.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.zbyxh.R;

import java.util.List;

public class TopicHolder extends HMBaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.gameLayout)
    GameSubscribeLayout gameLayout;

    /**
     * Width-to-height ratio for the image. Unlike in GameBannerHolder, no setter changes it, so
     * every card uses 2.66.
     */
    private double aspectRatio = 2.66;

    Activity activity;
    HMBaseAdapter<BeanCommon> adapter;

    public TopicHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_topic, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // 30 dp is taken off the screen width before dividing. On a 1080 px screen where dp2px(30)
        // is 90, (1080 - 90) / 2.66 = 372 px after the int cast.
        DisplayUtils.setHeight(ivThumb, (int) ((activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(30.0F)) / aspectRatio));
    }

    @Override
    protected void a(int position) {
        BeanCommon common = adapter.getItem(position);

        String title = common.getHeaderTitle();
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        String thumb = common.getThumb();
        if (TextUtils.isEmpty(thumb)) {
            // With no thumbnail the image is GONE, so its click listener below cannot fire.
            ivThumb.setVisibility(View.GONE);
        } else {
            ivThumb.setVisibility(View.VISIBLE);
            cn.melsavio.libraries.image.ImageLoader.load(activity, thumb, ivThumb);
        }

        List<BeanGame> gameList = common.getGameList();
        if (gameList == null || gameList.isEmpty()) {
            gameLayout.setVisibility(View.GONE);
        } else {
            gameLayout.setVisibility(View.VISIBLE);
            gameLayout.init(gameList);
        }

        // The lambda captures this call's common and thumb, and a later a() call replaces it.
        ivThumb.setOnClickListener(v -> onImageClicked(common, thumb));
    }

    public void onImageClicked(BeanCommon common, String url) {}
}
