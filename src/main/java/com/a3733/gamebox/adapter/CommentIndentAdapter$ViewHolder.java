/*
 * Binds one comment row of the list: the section header, pinned badge, user info, text, images,
 * replies and action buttons. It reads list-wide state from the adapter (showComments,
 * commentCount, orderType, game) and writes topMode back to it, so those adapter fields must be
 * set before rows are bound. The header and sort buttons are set up only at the adapter's first
 * content position. Every click is handed to a listener or consumer object that holds this holder
 * and, where needed, the comment.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.CyanCommentBinder;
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

class CommentIndentAdapter$ViewHolder extends HMBaseViewHolder {
    @BindView(R.id.tvTitleType)
    TextView tvTitleType;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.tvAllComments)
    TextView tvAllComments;
    @BindView(R.id.layoutTitleType)
    LinearLayout layoutTitleType;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvFloor)
    TextView tvFloor;
    @BindView(R.id.tvTopNo)
    TextView tvTopNo;
    @BindView(R.id.tvHotNo)
    TextView tvHotNo;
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
    @BindView(R.id.tvGoodComment)
    ImageView tvGoodComment;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.indentChildView)
    IndentChildView indentChildView;
    @BindView(R.id.tvMineComment)
    TextView tvMineComment;
    @BindView(R.id.tvShowDetail)
    TextView tvShowDetail;
    @BindView(R.id.tvReviewRules)
    TextView tvReviewRules;
    @BindView(R.id.nineView)
    NineView nineView;

    /**
     * Owning adapter, the source of item data and list-wide state.
     */
    final CommentIndentAdapter adapter;

    CommentIndentAdapter$ViewHolder(CommentIndentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // This is done at creation, so every reuse of this holder keeps the image size set from
        // the one-third ratio.
        DisplayUtils.setSizeByRatio(adapter.activity, imageView, 1f / 3f);
    }

    @Override
    protected void onBind(final int position) {
        BeanComment item = adapter.getItem(position);
        // This marks the bean itself, changing the object held in the adapter's list.
        item.setComments(true);

        tvReviewRules.setOnClickListener(new CommentRuleClickListener(this));

        String titleType = item.getTitleType();
        // With comments shown, the header reads "player comments". The total count is written but
        // hidden, and the see-all link is kept invisible so it still takes its space.
        if (adapter.showComments) {
            tvTitleType.setText("玩家评论");
            // Only the first content position shows the section header, index 1 with a rating row
            // or 0 without.
            if (position == adapter.firstContentPosition()) {
                layoutTitleType.setVisibility(View.VISIBLE);
                tvAllComments.setVisibility(View.INVISIBLE);
                tvCount.setText("(共" + adapter.commentCount + "条)");
                tvCount.setVisibility(View.GONE);
            } else {
                layoutTitleType.setVisibility(View.GONE);
            }
        } else {
            layoutTitleType.setVisibility(View.GONE);
        }
        // Both badges are reset first because holders are reused; only a pinned comment turns one
        // back on.
        tvTopNo.setVisibility(View.GONE);
        tvHotNo.setVisibility(View.GONE);
        if (!adapter.isEmpty(titleType)) {
            // Pinned comments get their TOP badge and up to 100 lines, while any other non-empty
            // title type is capped at 5 lines. For example, a pinned bean with hot number "TOP 2"
            // shows the badge "TOP 2". Afterwards topMode on the adapter reflects the last row
            // bound with a non-empty title type.
            switch (titleType) {
                case "置顶评论":
                    tvTopNo.setVisibility(View.VISIBLE);
                    tvTopNo.setText(item.getHotNo());
                    tvHotNo.setVisibility(View.GONE);
                    tvContent.setMaxLines(100);
                    adapter.topMode = true;
                    break;
                default:
                    tvContent.setMaxLines(5);
                    adapter.topMode = false;
                    break;
            }
        }

        // The medal image appears only when a URL is present, but its click listener is set either
        // way.
        if (adapter.isEmpty(item.getGoldUrl())) {
            tvGoodComment.setVisibility(View.GONE);
        } else {
            tvGoodComment.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(adapter.activity, item.getGoldUrl(), tvGoodComment, 0);
        }
        tvGoodComment.setOnClickListener(new ViewHolderWebClickListener(this));
        // The "mine" marker shows only for beans flagged local.
        tvMineComment.setVisibility(item.isLocal() ? View.VISIBLE : View.GONE);

        tvReport.setVisibility(View.VISIBLE);
        tvReport.setOnClickListener(new CommentWebClickListener(this, item));

        indentChildView.setData(adapter.activity, item);

        // Taps on the whole row are throttled to one per 500 ms, and a long press goes to a
        // separate listener holding the same comment.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new CommentRepliesConsumer(this, item));
        itemView.setOnLongClickListener(new CommentLongClickListener(this, item));

        RxView.clicks(tvAllComments)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new HotCommentsClickConsumer(this));

        ArrayList<PhotoItem> images = item.getImages();
        nineView.setAdapter(new NineImageAdapter(adapter.activity, images));

        CyanCommentBinder.bindUserInfo(adapter.activity, item, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
        CyanCommentBinder.bindCommentContent(adapter.activity, item,
                tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

        // For class id "40" the device line is made INVISIBLE rather than GONE, so the row keeps
        // its layout.
        if (adapter.game != null) {
            if ("40".equals(adapter.game.getClassid())) {
                tvEquipment.setVisibility(View.INVISIBLE);
            }
        }

        // The listener is removed before check so that restoring the saved order does not fire it
        // as a user change, and it is reattached afterwards. Order "2" selects newest, "3"
        // hottest, and any other value, the initial "0" included, selects the default button.
        if (position == adapter.firstContentPosition()) {
            rgType.setOnCheckedChangeListener(null);
            switch (adapter.orderType) {
                case "2":
                    rgType.check(R.id.rbNewest);
                    break;
                case "3":
                    rgType.check(R.id.rbHottest);
                    break;
                default:
                    rgType.check(R.id.rbDefault);
                    break;
            }
            rgType.setOnCheckedChangeListener(new CommentOrderCheckListener(this));
        }

        // Posted so it runs later on the UI thread, after this bind has returned.
        tvContent.post(new ShowDetailRunnable(this));
    }
}
