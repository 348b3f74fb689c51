/*
 * Builds the rating summary row at the top of the comment list, showing the average score as text
 * and stars, five per-star progress bars, and three clickable areas. The constructor adjusts the
 * post-comment area once, from the adapter's game. onBind reads the adapter's shared rating each
 * time the row is shown. Clicks go to consumer objects that hold this holder.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.bean.BeanRating;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class CommentIndentAdapter$RatingViewHolder extends HMBaseViewHolder {

    @BindView(R.id.LayoutRatting)
    View LayoutRatting;
    @BindView(R.id.itemRatting)
    View itemRatting;
    @BindView(R.id.tvNoRatting)
    TextView tvNoRatting;
    @BindView(R.id.tvScoreTotalNum)
    TextView tvScoreTotalNum;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.tvCommentPeopleNum)
    TextView tvCommentPeopleNum;
    @BindView(R.id.progressBar5)
    ProgressBar progressBar5;
    @BindView(R.id.progressBar4)
    ProgressBar progressBar4;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.ivComment)
    ImageView ivComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.itemPostComment)
    View itemPostComment;

    /**
     * Owning adapter; its activity and rating are read here, while game may be null and is checked
     * before use.
     */
    final CommentIndentAdapter adapter;

    public CommentIndentAdapter$RatingViewHolder(CommentIndentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // This runs in the constructor, not onBind, so it is decided once per holder. When the
        // game is not installed and its class id is "40", the post-comment area becomes a 30dp
        // strip with no icon or background, shows the "install to comment" text and is disabled.
        if (adapter.game != null) {
            if (!PackageUtil.isInstalled(adapter.activity, adapter.game.getPackageName())) {
                if ("40".equals(adapter.game.getClassid())) {
                    ivComment.setVisibility(View.GONE);
                    tvComment.setText("安装后可评论~");
                    itemPostComment.setEnabled(false);
                    itemPostComment.setBackgroundColor(Color.TRANSPARENT);
                    ViewGroup.LayoutParams itemPostCommentLP = itemPostComment.getLayoutParams();
                    itemPostCommentLP.height = DisplayUtils.dpToPx(30);
                    // requestLayout is needed because changing the LayoutParams height alone does
                    // not re-measure the view.
                    itemPostComment.requestLayout();
                    // Disabled views do not fire their click listeners, so the matching
                    // subscriptions made in onBind stay silent for such a game.
                    tvNoRatting.setEnabled(false);
                }
            }
        }
    }


    @Override
    protected void onBind(int position) {
        // This is the same value as the adapter's RATTING_TAG constant, so the row can be found by
        // tag.
        itemView.setTag("ratting_tag");

        BeanRating ratingBean = adapter.rating;

        tvScoreTotalNum.setText(ratingBean.getRating() + "");
        ratingBar.setRating(ratingBean.getRating());

        // The user count is compared as a string. Exactly "0" swaps the breakdown for the empty
        // text, and any other value, null included, shows the breakdown.
        if ("0".equals(ratingBean.getUser_num())) {
            itemRatting.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            itemRatting.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }

        // Each bar takes the share for its own star level straight from the bean.
        progressBar5.setProgress(ratingBean.getPercent5());
        progressBar4.setProgress(ratingBean.getPercent4());
        progressBar3.setProgress(ratingBean.getPercent3());
        progressBar2.setProgress(ratingBean.getPercent2());
        progressBar1.setProgress(ratingBean.getPercent1());

        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // fires once.
        RxView.clicks(itemRatting)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RatingHolderNoopConsumer(this));
        RxView.clicks(tvNoRatting)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RatingPostCommentConsumer(this));
        RxView.clicks(itemPostComment)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RatingPostCommentEventConsumer(this));
    }
}
