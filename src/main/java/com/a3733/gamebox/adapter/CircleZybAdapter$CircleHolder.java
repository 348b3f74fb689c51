/*
 * Shows one circle post as a list row: the user, the publish time, the text, the like and comment
 * counts, and an image grid. The constructor has ButterKnife fill the @BindView fields from the
 * row view. bindData then fetches the adapter's item for the position and writes it into those
 * views. Each resource becomes a PhotoItem for a NineImageAdapter, and a click on the row goes to
 * a CommentDetailClickListener that holds this holder and the item.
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

import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX;
import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX$DataBean;
import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX$DataBean$ResourceListBean;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineImageAdapter;
import com.a3733.gamebox.widget.NineView;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

class CircleZybAdapter$CircleHolder extends HMBaseViewHolder {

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

    /**
     * Owning adapter: bindData uses it for items by position, for the isEmpty check and for the
     * activity passed to image loading.
     */
    final CircleZybAdapter adapter;

    public CircleZybAdapter$CircleHolder(CircleZybAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Fills the annotated view fields; bindData dereferences them, so this must run before any
        // bind.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(int position) {
        final JBeanZybCircle$DataBeanX item = adapter.getItem(position);
        // If the item or its data is null, no view is written, so the row keeps what its previous
        // binding set.
        if (item != null) {
            JBeanZybCircle$DataBeanX$DataBean data = item.getData();
            if (data != null) {
                String userName = data.getUserName();
                String avatarUrl = data.getAvatarUrl();
                String content = data.getContent();
                long publishTime = data.getPublishTime();
                int goodCount = data.getGoodCount();
                int commentCount = data.getCommentCount();
                String time = TimeUtils.format(publishTime, TimeUtils.DEFAULT_PATTERN);
                tvUserNickname.setText(userName);
                tvTime.setText(time);
                // With an empty avatar URL no load is started and ivUser keeps its previous image.
                if (!adapter.isEmpty(avatarUrl)) {
                    ImageLoader.load(adapter.activity, avatarUrl, ivUser, 50.0F, R.drawable.shape_place_holder);
                }
                tvContent.setText(content);
                tvGoodCount.setText(String.valueOf(goodCount));
                tvCommentCount.setText(String.valueOf(commentCount));
                List<JBeanZybCircle$DataBeanX$DataBean$ResourceListBean> resourceListBeanList = data.getResourceList();
                // Grid shows only with at least one resource, for example 3 entries make it
                // visible, while null or 0 entries hide it.
                nineView.setVisibility(resourceListBeanList == null || resourceListBeanList.size() == 0 ? View.GONE : View.VISIBLE);
                ArrayList<PhotoItem> photoItems = new ArrayList<>();
                if (resourceListBeanList != null) {
                    for (JBeanZybCircle$DataBeanX$DataBean$ResourceListBean item2 : resourceListBeanList) {
                        // Null entries are skipped, so photoItems can be shorter than the list; a
                        // list of only nulls leaves the grid visible but empty.
                        if (item2 != null) {
                            PhotoItem photoItem = new PhotoItem();
                            String imageUrl = item2.getImageUrl();
                            String thumbnailImageUrl = item2.getThumbnailImageUrl();
                            // The thumbnail goes in the grid and the full image is kept as the
                            // large URL.
                            photoItem.setUrl(thumbnailImageUrl);
                            photoItem.setLargeUrl(imageUrl);
                            photoItems.add(photoItem);
                        }
                    }
                }
                // A fresh adapter on every bind, so a recycled row never shows the former item's
                // images.
                nineView.setAdapter(new NineImageAdapter(adapter.activity, photoItems));

                // Replaced on each bind so the click carries the item now shown.
                itemView.setOnClickListener(new CommentDetailClickListener(this, item));
            }
        }
    }
}
