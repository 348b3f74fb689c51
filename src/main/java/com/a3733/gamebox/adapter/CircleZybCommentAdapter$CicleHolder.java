/*
 * Binds one comment row of the post's comment list. Each bind reads the activity's current comment
 * type to check one of the two filter radio buttons, and shows the title bar only at adapter
 * position 1. It hides the time button when the adapter holds no comments, fills nickname, avatar,
 * text and publish time from the item, and then attaches new listeners that each receive this
 * holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.JBeanZybCircleComment$DataBeanX;
import com.a3733.gamebox.bean.JBeanZybCircleComment$DataBeanX$DataBean;
import com.a3733.gamebox.bean.JBeanZybCircleComment$DataBeanX$DataBean$CommentsListBean;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * 评论
 */
class CircleZybCommentAdapter$CicleHolder extends HMBaseViewHolder {

    /**
     * Owning adapter, read on each bind for its activity, its empty flag and the item at the given
     * position.
     */
    final CircleZybCommentAdapter adapter;

    @BindView(R.id.rbAllComments)
    RadioButton rbAllComments;
    @BindView(R.id.rbLZComments)
    RadioButton rbLZComments;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.tvTimeChoose)
    TextView tvTimeChoose;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvCreatedAt)
    TextView tvCreatedAt;
    @BindView(R.id.tvPraise)
    TextView tvPraise;
    @BindView(R.id.tvContent)
    EmojiTextView tvContent;
    @BindView(R.id.nineView)
    NineView nineView;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;

    /**
     * Binds the annotated fields from the row's view, so the item layout must contain every id
     * listed above or the bind fails.
     */
    public CircleZybCommentAdapter$CicleHolder(CircleZybCommentAdapter adapter, View viewItem) {
        super(viewItem);
        this.adapter = adapter;
        ButterKnife.bind(this, viewItem);

    }

    @Override
    protected void onBind(int position) {
        // addItems puts the header at position 0 and, when there are comments, the first comment
        // at 1, so only the first comment row shows the filter and time bar; with 3 comments, rows
        // 1 to 3 are comments and only row 1 shows it.
        rlTitle.setVisibility(position == 1 ? View.VISIBLE : View.GONE);

        // The type must be non-null for equals; any value other than the two known ones leaves
        // both buttons as they were.
        String commentType = adapter.activity.getmCommentType();
        if (commentType.equals("type_comment_all")) {
            rbAllComments.setChecked(true);
        } else if (commentType.equals("type_comment_lz")) {
            rbLZComments.setChecked(true);
        }

        tvTimeChoose.setVisibility(adapter.empty ? View.GONE : View.VISIBLE);

        JBeanZybCircleComment$DataBeanX dataBeanX = adapter.getItem(position);
        if (dataBeanX != null) {
            JBeanZybCircleComment$DataBeanX$DataBean data = dataBeanX.getData();
            if (data != null) {
                String userName = data.getUserName();
                String avatarUrl = data.getAvatarUrl();
                String content = data.getContent();
                long publishTime = data.getPublishTime();
                List<JBeanZybCircleComment$DataBeanX$DataBean$CommentsListBean> commentsList = data.getComments();

                tvUserNickname.setText(userName);
                // With an empty URL no load starts and the image view keeps whatever it already
                // showed.
                if (!adapter.isEmpty(avatarUrl))
                    ImageLoader.loadRounded(adapter.activity, avatarUrl, ivUserAvatar, 50.f, R.drawable.shape_place_holder);

                tvContent.setText(content);
                String time = TimeUtils.format(publishTime, TimeUtils.DATE_TIME_FORMAT);
                tvCreatedAt.setText(time);
                if (commentsList != null) {
                    for (JBeanZybCircleComment$DataBeanX$DataBean$CommentsListBean bean : commentsList) {
                        if (bean != null) {
                            String subUserName = bean.getUserUame();
                            String subContent = bean.getContent();
                        }
                    }
                }
            }
        }

        // Listeners are set after setChecked, so on the first bind checking a button does not
        // reach them; each bind replaces them with new ones tied to this holder.
        rbAllComments.setOnCheckedChangeListener(new AllCommentCheckListener2(this));
        rbLZComments.setOnCheckedChangeListener(new LzCommentCheckListener2(this));
        tvTimeChoose.setOnClickListener(new CommentTimeClickListener(this));

    }
}
