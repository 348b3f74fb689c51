/*
 * Shows a comment thread in one list: item 0 is the root comment, drawn with OriginViewHolder, and
 * every later item is a reply, drawn with ReplyViewHolder. While typing item 0, getItemViewType
 * records the root author's id, and reply rows compare their own author to it to decide whether to
 * show the origin tag. The dynamic flag, set through setIsDynamic, is copied onto each comment on
 * bind and hides the report link. Reply rows also read the sort order from the hosting activity,
 * which therefore must be a CommentRepliesActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.CyanCommentBinder;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineImageAdapter;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CommentRepliesAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Supplies the reply count shown in the header above the first reply. That count comes from
     * this bean, not from the list size.
     */
    BeanComment rootComment;
    /**
     * Applied to each comment and to the report link when a row is bound, so a change reaches rows
     * only on their next bind.
     */
    boolean dynamic = false;
    /**
     * Author id of item 0, set only as a side effect of getItemViewType for position 0. It stays
     * null until then, and while it is null every reply hides its origin tag.
     */
    String originUserId;

    public CommentRepliesAdapter(Activity context, BeanComment rootComment) {
        super(context);
        this.rootComment = rootComment;
    }


    @Override
    protected int getItemViewType(int position, BeanComment item) {
        // Position decides the type, not the item. For example, position 0 gives 1 (root) and
        // position 3 gives 2 (reply).
        if (position == 0) {
            originUserId = item.getUser().getUserId();
            return 1;
        }
        return 2;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Type 1 uses the indent layout; any other value falls back to the reply layout.
                return new OriginViewHolder(this, inflate(parent, R.layout.item_comment_indent));
            default:
                return new ReplyViewHolder(this, inflate(parent, R.layout.item_comment_reply));
        }
    }

    static class ReplyViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.tvRepliesCount)
        TextView tvRepliesCount;
        @BindView(R.id.tvOrder)
        TextView tvOrder;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvOrigin)
        TextView tvOrigin;
        @BindView(R.id.tvFloor)
        TextView tvFloor;
        @BindView(R.id.tvElite)
        TextView tvElite;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.layoutReplyUser)
        View layoutReplyUser;
        @BindView(R.id.tvReplyUser)
        TextView tvReplyUser;
        @BindView(R.id.nineView)
        NineView nineView;

        /**
         * Gives the holder access to the list items, the shared flags and the activity.
         */
        final CommentRepliesAdapter adapter;

        public ReplyViewHolder(CommentRepliesAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            // Passes a factor of one third to DisplayUtils.scaleByScreenWidth for imageView. This
            // runs once per holder, because the same view is reused on every bind.
            DisplayUtils.scaleByScreenWidth(adapter.activity, imageView, 0.33333334f);
        }

        @Override
        protected void onBind(int position) {
            BeanComment comment = adapter.getItem(position);
            comment.setDynamic(adapter.dynamic);
            // Position 1 is the first reply, so only that row shows the header with the total
            // reply count. Every other row hides it.
            if (position == 1) {
                layoutTop.setVisibility(View.VISIBLE);
                tvRepliesCount.setText("全部回复(" + adapter.rootComment.getReplyCount() + ")");
            } else {
                layoutTop.setVisibility(View.GONE);
            }

            // Marks replies written by the root comment's author.
            tvOrigin.setVisibility(comment.getUser().getUserId().equals(adapter.originUserId) ? View.VISIBLE : View.GONE);

            BeanUser replyUser = comment.getReplyUser();
            // Only comments with a reply user show that user's styled nickname. Otherwise the line
            // is hidden, so a recycled row does not keep the previous row's nickname.
            if (replyUser != null) {
                layoutReplyUser.setVisibility(View.VISIBLE);
                tvReplyUser.setText(replyUser.getNickname());
                CyanCommentBinder.styleNickname(adapter.activity.getResources(), replyUser, tvReplyUser);
            } else {
                layoutReplyUser.setVisibility(View.GONE);
            }

            // Clicks are throttled: after one click, further clicks within 500 ms are dropped. For
            // example, taps at 0, 200 and 600 ms yield events at 0 and 600.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ReplyCommentConsumer(this, comment));
            itemView.setOnLongClickListener(new ReplyItemLongClickListener(this, comment));

            // The cast fails unless the adapter was built with a CommentRepliesActivity. Order "2"
            // shows 倒序 (reverse), and any other value shows 顺序 (in order).
            String order = ((CommentRepliesActivity) adapter.activity).getOrder();
            tvOrder.setText(order.equals("2") ? "倒序" : "顺序");

            RxView.clicks(tvOrder)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new OrderTextConsumer(this));

            ArrayList<PhotoItem> images = comment.getImages();
            // With null images the nineView gets an empty adapter, so a recycled view shows no
            // pictures from the comment it last showed.
            nineView.setAdapter(new NineImageAdapter(adapter.activity, images));

            CyanCommentBinder.bindUser(adapter.activity, comment, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            CyanCommentBinder.bindContent(adapter.activity, comment, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

            // The report link is hidden whenever dynamic is true, but its listener is set either
            // way.
            tvReport.setVisibility(adapter.dynamic ? View.GONE : View.VISIBLE);
            tvReport.setOnClickListener(new ReplyWebClickListener(this, comment));
        }
    }

    static class OriginViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.layoutTitleType)
        LinearLayout layoutTitleType;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvFloor)
        TextView tvFloor;
        @BindView(R.id.tvElite)
        TextView tvElite;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.indentChildView)
        IndentChildView indentChildView;
        @BindView(R.id.nineView)
        NineView nineView;

        final CommentRepliesAdapter adapter;

        OriginViewHolder(CommentRepliesAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            DisplayUtils.scaleByScreenWidth(adapter.activity, imageView, 0.33333334f);
        }

        @Override
        protected void onBind(int position) {
            BeanComment comment = adapter.getItem(position);
            comment.setDynamic(adapter.dynamic);
            // The root row always hides the title-type bar and the indented child list of the
            // shared indent layout.
            layoutTitleType.setVisibility(View.GONE);
            indentChildView.setVisibility(View.GONE);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ReplyPostConsumer(this, comment));

            ArrayList<PhotoItem> images = comment.getImages();
            // When the comment has no image list, the nineView adapter is left unchanged rather
            // than replaced.
            if (images != null) {
                nineView.setAdapter(new NineImageAdapter(adapter.activity, images));
            }

            CyanCommentBinder.bindUser(adapter.activity, comment, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            CyanCommentBinder.bindContent(adapter.activity, comment, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

            // Long clicks on the root row use ReplyLongClickListener, a different listener from
            // the one reply rows use.
            itemView.setOnLongClickListener(new ReplyLongClickListener(this, comment));

            tvReport.setVisibility(adapter.dynamic ? View.GONE : View.VISIBLE);
            tvReport.setOnClickListener(new OriginWebClickListener(this, comment));
        }
    }

    /**
     * The new value takes effect for each row only when that row is next bound.
     */
    public void setIsDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }
}
