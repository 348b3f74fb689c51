/*
 * Shows one game in a topic list: an optional banner or video thumbnail, icon, colour tags, title,
 * size text, short text and a download button, and opens the game on click. The constructor sizes
 * the thumbnail area and play overlay once from the screen width, margins and ZhuantiGameAdapter's
 * scale. onBind picks the thumbnail, hiding the area if there is none, rebuilds the tags from
 * scratch and hands the item to the download button. bindThumb decides whether the thumbnail plays
 * a video.
 */
package com.a3733.gamebox.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGame.AppTagBean;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.zbyxh.R;

import java.util.List;

class ZhuantiGameAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.layoutThumb)
    View layoutThumb;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.viewPlayer)
    View viewPlayer;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    final ZhuantiGameAdapter adapter;

    ZhuantiGameAdapter$ViewHolder(ZhuantiGameAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);

        // thumbnail height follows the available width and the width-to-height scale
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutThumb.getLayoutParams();
        // Width is the screen width less the thumbnail's horizontal margins; for example, 1080 −
        // 15 − 15 = 1050px.
        int width = adapter.screenSize[0] - layoutParams.leftMargin - layoutParams.rightMargin;
        // With scale 2.25, that gives 1050 / 2.25 = 466.67, truncated to 466px.
        int height = (int) (width / adapter.scale);
        DisplayUtils.setHeight(layoutThumb, height);

        // The square play overlay is the height divided by 2.3: 466 / 2.3 = 202.6, so 202px on
        // each side.
        int playerSize = (int) (height / 2.3f);
        DisplayUtils.setSize(viewPlayer, playerSize, playerSize);
    }

    private void bindThumb(BeanGame bean, String thumb) {
        // Made visible again because onBind may have hidden it for an earlier item shown by this
        // recycled holder.
        layoutThumb.setVisibility(View.VISIBLE);
        String videoUrl = bean.getVideoUrl();
        // Without a video address, the image is shown alone and the area stops taking clicks. With
        // one, the overlay appears and a click hands the item and address to
        // VideoThumbClickListener.
        if (TextUtils.isEmpty(videoUrl)) {
            ImageLoader.load(adapter.activity, thumb, ivThumb);
            viewPlayer.setVisibility(View.GONE);
            layoutThumb.setClickable(false);
        } else {
            ImageLoader.load(adapter.activity, thumb, ivThumb);
            viewPlayer.setVisibility(View.VISIBLE);
            layoutThumb.setOnClickListener(new VideoThumbClickListener(this, bean, videoUrl));
        }
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        // The title image wins; the video thumbnail is used only when the title image is empty.
        String thumb = !TextUtils.isEmpty(item.getTitleimg()) ?
                item.getTitleimg() : item.getVideoThumb();
        if (TextUtils.isEmpty(thumb)) {
            layoutThumb.setVisibility(View.GONE);
        } else {
            bindThumb(item, thumb);
        }

        ImageLoader.load(adapter.activity, item.getTitlepic(), ivGameIcon);

        // Tags from the previous bind are removed first, or they would pile up when the row is
        // reused.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTags = item.getAppTag();
        if (appTags != null && appTags.size() > 0) {
            for (BeanGame.AppTagBean appTag : appTags) {
                layoutTag.addView(AppUiUtils.createColorTag(adapter.activity, appTag, 10));
            }
        }

        tvTitle.setText(item.getTitle());
        tvOtherInfo.setText(item.getSizeA());
        tvBriefContent.setText(item.getSmalltext());
        // The download button is set up again with this item on every bind.
        downloadButton.init(adapter.activity, item);

        itemView.setOnClickListener(new ZhuantiGameItemClickListener(this, item));
    }
}
