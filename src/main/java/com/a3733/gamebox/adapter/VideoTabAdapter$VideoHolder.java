/*
 * Shows one video entry: the poster's avatar and name, a title, a report label and an embedded
 * player. The constructor sizes the player once from the screen width and aspect ratio held by
 * VideoTabAdapter. onBind then fills the views from the item at the position, skipping absent user
 * or video data. It sets up the player with the first video address and a screenshot thumbnail.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.JBeanVideo$DataBean;
import com.a3733.gamebox.bean.JBeanVideo$DataBean$MAccountBean;
import com.a3733.gamebox.bean.JBeanVideo$DataBean$VideoInfoBean;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.zbyxh.R;

import java.util.List;

class VideoTabAdapter$VideoHolder extends HMBaseViewHolder {

    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.videoPlayer)
    JCVideoPlayerInner videoPlayer;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    final VideoTabAdapter adapter;

    public VideoTabAdapter$VideoHolder(VideoTabAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);

        // player fills the screen width minus side padding, height follows the aspect ratio
        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
        // Width is the screen width less 20dp; for example, a 1080px screen where 20dp is 60px
        // gives 1020px.
        layoutParams.width = adapter.screenSize[0] - DisplayUtils.dpToPx(20.0F);

        // Height is width times aspectRatio, truncated: 1020 × 0.5635 = 574.77, so 574px. onBind
        // never changes these sizes, so each holder keeps them.
        layoutParams.height = (int) (layoutParams.width * adapter.aspectRatio);
        videoPlayer.requestLayout();

        videoPlayer.setPlayFullscreenInActivity(true);
    }

    @Override
    protected void onBind(int position) {
        JBeanVideo$DataBean item = adapter.getItem(position);
        // Nothing is bound for a null item.
        if (item != null) {
            String title = item.getTitle();
            tvTitle.setText(title);
            tvReport.setText("举报");

            JBeanVideo$DataBean$MAccountBean user = item.getMAccount();
            if (user != null) {
                String userName = user.getName();
                tvUserNickName.setText(userName);
                String avatar = user.getImg();
                // The avatar is loaded rounded, with a placeholder drawable, only for a non-empty
                // address; otherwise the image view keeps its prior content.
                if (!adapter.isEmpty(avatar))
                    ImageLoader.loadRounded(adapter.activity, avatar, ivUserAvatar, 5, R.drawable.shape_place_holder);

            }

            // A new listener holding this holder is attached on each bind.
            tvReport.setOnClickListener(new ReportClickListener(this));

            JBeanVideo$DataBean$VideoInfoBean videoBean = item.getVideoInfo();
            if (videoBean != null) {
                String screenshotUrl = videoBean.getScreenshot();
                List<String> urls = videoBean.getUrls();
                // Only the first address is played; an empty list leaves the player as it was last
                // set up.
                if (!urls.isEmpty()) {

                    String url = urls.get(0);
                    videoPlayer.setUp(url, 2, title);
                    videoPlayer.setThumb(screenshotUrl);
                }
            }
        }
    }
}
