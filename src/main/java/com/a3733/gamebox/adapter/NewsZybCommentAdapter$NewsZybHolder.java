/*
 * Binds one comment entry: nickname, content and avatar come from the item's data, while the
 * publish time comes from the item itself and is shown formatted as a date. When the item or its
 * data is null, onBind returns without touching any view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.JBeanZybNewsComment.DataBeanX;
import com.a3733.gamebox.bean.JBeanZybNewsComment.DataBeanX.DataBean;
import com.a3733.zbyxh.R;

class NewsZybCommentAdapter$NewsZybHolder extends HMBaseViewHolder {

    final NewsZybCommentAdapter adapter;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvCreatedAt)
    TextView tvCreatedAt;
    @BindView(R.id.tvPraise)
    TextView tvPraise;
    @BindView(R.id.tvContent)
    TextView tvContent;

    public NewsZybCommentAdapter$NewsZybHolder(NewsZybCommentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        DataBeanX item = adapter.getItem(position);
        if (item != null) {
            DataBean data = item.getData();
            if (data != null) {
                String nick = data.getUserName();
                String icon = data.getAvatarUrl();
                // The time is read from item, not from data like the other fields.
                long time = item.getPublishTime();

                item.getGoodCount();
                String time2 = TimeUtils.format(time, TimeUtils.PATTERN_DATE);

                String txt = data.getContent();
                tvUserNickname.setText(nick);
                tvContent.setText(txt);
                // The avatar is loaded only when the URL is not empty by the adapter's isEmpty;
                // otherwise ivUserAvatar is left as it was.
                if (!adapter.isEmpty(icon)) {
                    ImageLoader.display(adapter.context, icon, ivUserAvatar, 50.0F, R.drawable.shape_place_holder);
                }
                tvCreatedAt.setText(time2);
            }
        }
    }
}
