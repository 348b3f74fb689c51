/*
 * Binds the header row with the post itself, taken from the adapter's headData rather than from
 * the list item at the position. It fills nickname, avatar, formatted publish time, text and the
 * good and comment counts. It then turns the post's resource list into photo items and hands them
 * to the nine-grid view through a new adapter on every bind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX$DataBean;
import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX$DataBean$ResourceListBean;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineImageAdapter;
import com.a3733.gamebox.widget.NineView;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

class CircleZybCommentAdapter$HeadsHolder extends HMBaseViewHolder {

    final CircleZybCommentAdapter adapter;

    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    EmojiTextView tvContent;
    @BindView(R.id.nineView)
    NineView nineView;
    @BindView(R.id.tvGoodCount)
    TextView tvGoodCount;
    @BindView(R.id.tvCommentCount)
    TextView tvCommentCount;

    public CircleZybCommentAdapter$HeadsHolder(CircleZybCommentAdapter adapter, View viewItem) {
        super(viewItem);
        this.adapter = adapter;
        ButterKnife.bind(this, viewItem);
    }

    @Override
    protected void onBind(int position) {
        // headData is only set through setData; while it or its data is null, nothing is written
        // and the views keep their earlier content.
        if (adapter.headData != null) {
            JBeanZybCircle$DataBeanX$DataBean data = adapter.headData.getData();

            if (data != null) {
                String userName = data.getUserName();
                String avatarUrl = data.getAvatarUrl();
                String content = data.getContent();
                long publishTime = data.getPublishTime();
                int goodCount = data.getGoodCount();
                int commentCount = data.getCommentCount();
                String time = TimeUtils.format(publishTime, TimeUtils.DATE_TIME_FORMAT);

                tvUserNickname.setText(userName);
                tvTime.setText(time);
                // An empty avatar URL skips the load, leaving whatever image the view already had.
                if (!adapter.isEmpty(avatarUrl))
                    ImageLoader.loadRounded(adapter.activity, avatarUrl, ivUser, 50.f, R.drawable.shape_place_holder);

                tvContent.setText(content);
                // The counts are shown as plain decimal numbers, so 1200 appears as 1200.
                tvGoodCount.setText(String.valueOf(goodCount));
                tvCommentCount.setText(String.valueOf(commentCount));

                List<JBeanZybCircle$DataBeanX$DataBean$ResourceListBean> resourceList = data.getResourceList();
                ArrayList<PhotoItem> items = new ArrayList<>();
                // A null list or null entries are skipped, so the grid gets an empty list rather
                // than null; with three resources of which one is null, two photo items are built
                // in list order.
                if (resourceList != null) {
                    for (JBeanZybCircle$DataBeanX$DataBean$ResourceListBean bean : resourceList) {
                        if (bean != null) {
                            PhotoItem photoItem = new PhotoItem();
                            String imageUrl = bean.getImageUrl();
                            String thumbnailImageUrl = bean.getThumbnailImageUrl();
                            // The thumbnail URL goes to setUrl and the full image URL to
                            // setLargeUrl.
                            photoItem.setUrl(thumbnailImageUrl);
                            photoItem.setLargeUrl(imageUrl);
                            items.add(photoItem);
                        }
                    }
                }
                // A new adapter is created on each bind, replacing whatever grid content the view
                // showed before.
                nineView.setAdapter(new NineImageAdapter(adapter.activity, items));

            }
        }
    }
}
