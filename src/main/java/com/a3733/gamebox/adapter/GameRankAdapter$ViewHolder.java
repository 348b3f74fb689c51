/*
 * Draws one ranked game row for GameRankAdapter. The rank label comes from the row position and
 * the adapter's listMode and topMode flags, not from anything on the game. The game comes from
 * adapter.getItem(position) and supplies the icon, tags, discount, title and brief line. The index
 * text, tags and discount are rewritten on each bind, because the row may be recycled from another
 * position.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGame.AppTagBean;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * Row for one ranked game, with rank badge or number, tags, discount and click-through.
 */
class GameRankAdapter$ViewHolder extends HMBaseViewHolder {
    /**
     * Supplies the mode flags read during bind and the context used for images and tag labels.
     */
    final GameRankAdapter adapter;
    @BindView(R.id.tvIndex)
    TextView tvIndex;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.layoutTitle)
    LinearLayout layoutTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.llContentLayout)
    LinearLayout llContentLayout;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.flstartGame)
    FrameLayout flstartGame;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    GameRankAdapter$ViewHolder(GameRankAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    @Override
    protected void bindData(int position) {
        // Position indexes the adapter's list directly. In header mode, position 0 is the blank
        // placeholder BeanGame, and it never reaches this holder because getItemViewType gives it
        // the header type.
        BeanGame item = adapter.getItem(position);
        ImageLoader.loadImage(adapter.context, item.getTitlepic(), ivGameIcon);

        if (adapter.listMode || adapter.topMode) {
            // In list mode the top three rows show medal images with no text (in top mode rows 0-2
            // are the podium and never reach here). Other rows show
            // position+1, and a rank under 10 is padded with two leading spaces so the digits line
            // up, for example position 4 shows "  5".
            if (position < 3) {
                // The text is blanked so that a recycled row's number does not sit over the medal
                // image.
                tvIndex.setText("");
                switch (position) {
                    case 0:
                        tvIndex.setBackgroundResource(R.mipmap.ic_rank_1);
                        break;
                    case 1:
                        tvIndex.setBackgroundResource(R.mipmap.ic_rank_2);
                        break;
                    case 2:
                        tvIndex.setBackgroundResource(R.mipmap.ic_rank_3);
                        break;
                }
            } else {
                // The medal background is cleared because a recycled row may still carry one.
                int rank = position + 1;
                String index;
                if (rank < 10)
                    index = "  " + rank;
                else
                    index = rank + "";
                tvIndex.setText(index);
                tvIndex.setBackgroundDrawable(null);
            }
        } else {
            // Outside list mode, position 0 is the header and the three games taken out precede
            // it, so position 1 shows rank 4. This branch does not reset the background.
            int rank = position + 3;
            String index;
            if (rank < 10)
                index = "  " + rank;
            else
                index = rank + "";
            tvIndex.setText(index);
        }

        // Old tags are cleared first, because this view may have been bound to another game
        // before.
        layoutTag.removeAllViews();
        // A null or empty tag list leaves the tag row empty after the clear above.
        List<BeanGame.AppTagBean> appTag = item.getAppTag();
        if (appTag != null && appTag.size() > 0) {
            for (BeanGame.AppTagBean tag : appTag) {
                // Each tag becomes a label view built with the value 13, and the labels are added
                // in list order.
                View tagLabel = AppUiUtils.createTagLabel(adapter.context, tag, 13);
                layoutTag.addView(tagLabel);
            }
        }
        final String discount = item.getDiscount();
        if (adapter.isEmpty(discount)) {
            // INVISIBLE rather than GONE keeps the slot's space, so row layout does not shift.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        // Both the title view and ivTag are handed to bindGameTitle, which sets them from the
        // item.
        GameViewHelper.bindGameTitle(tvTitle, ivTag, item);
        tvBriefContent.setText(item.getYxftitle());

        // A fresh listener on every bind keeps the click tied to the game at this position rather
        // than one from before recycling.
        itemView.setOnClickListener(new GameRankItemClickListener(this, item));
    }
}
