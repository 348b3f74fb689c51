/*
 * Binds the placeholder row shown when the post has no comments: it keeps only the filter radio
 * buttons and the time button, checks the button matching the activity's comment type, and
 * attaches listeners that receive this holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.zbyxh.R;

/**
 * 无评论
 */
class CircleZybCommentAdapter$EmptyHolder extends HMBaseViewHolder {

    final CircleZybCommentAdapter adapter;

    @BindView(R.id.rbAllComments)
    RadioButton rbAllComments;
    @BindView(R.id.rbLZComments)
    RadioButton rbLZComments;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.tvTimeChoose)
    TextView tvTimeChoose;

    public CircleZybCommentAdapter$EmptyHolder(CircleZybCommentAdapter adapter, View viewItem) {
        super(viewItem);
        this.adapter = adapter;
        ButterKnife.bind(this, viewItem);

    }

    @Override
    protected void onBind(int position) {
        String commentType = adapter.activity.getmCommentType();
        if (commentType.equals("type_comment_all")) {
            rbAllComments.setChecked(true);
        } else if (commentType.equals("type_comment_lz")) {
            rbLZComments.setChecked(true);
        }

        // addItems inserts this placeholder only when it also sets empty to true, so after
        // addItems the time button is hidden here.
        tvTimeChoose.setVisibility(adapter.empty ? View.GONE : View.VISIBLE);

        // Listeners go on after setChecked, as in the comment row, but they are separate classes
        // from the ones the comment row uses.
        rbAllComments.setOnCheckedChangeListener(new AllCommentCheckListener(this));
        rbLZComments.setOnCheckedChangeListener(new LzCommentCheckListener(this));
        tvTimeChoose.setOnClickListener(new TimeSortClickListener(this));
    }
}
