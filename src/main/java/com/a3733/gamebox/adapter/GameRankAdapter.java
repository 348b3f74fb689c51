package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RankTopLayout;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行 list. Plain list mode numbers every row; otherwise page 1's first three games move into a
 * header card (or, in top mode, into the themed RankTopLayout shown at position 2).
 */
public class GameRankAdapter extends HMBaseAdapter<BeanGame> {

    boolean listMode;
    String rankName;
    String topBgColor;
    String topBgImg;
    final List<BeanGame> topGames = new ArrayList<>();
    private boolean topMode;
    String order;

    public GameRankAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getItemViewType(int position, BeanGame item) {
        if (listMode) {
            return 0;
        } else if (!topMode) {
            // Position 0 is the blank header row that addItems puts in.
            return position == 0 ? 3 : 0;
        }
        // Top mode: rows 0 and 1 are empty, row 2 draws the first three games.
        switch (position) {
            case 0:
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    protected List<Animator> createItemAnimators(View view, int position) {
        if (position < 8) {
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        animators.add(ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0));
        return animators;
    }

    /**
     * Outside list and top mode, a fresh page with at least three games gives them to the header
     * and puts a blank game in their place at index 0. The caller's list is changed in place.
     */
    @Override
    public void addItems(List<BeanGame> datas, boolean clear) {
        if (clear && !listMode && !topMode && datas != null && datas.size() >= 3) {
            topGames.clear();
            topGames.add(datas.remove(0));
            topGames.add(datas.remove(0));
            topGames.add(datas.remove(0));
            datas.add(0, new BeanGame());
        }
        super.addItems(datas, clear);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new GameRankViewHolder(this, new View(context));
            case 2:
                return new GameRankTopLayoutViewHolder(this, new RankTopLayout(context));
            case 3:
                return new HeaderHolder(this, inflate(parent, R.layout.item_a_rank_top_3));
            default:
                return new ViewHolder(this, inflate(parent, R.layout.item_a_game_rank));
        }
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setTopBgColor(String topBgColor) {
        this.topBgColor = topBgColor;
    }

    public void setTopBgImg(String topBgImg) {
        this.topBgImg = topBgImg;
    }

    public void setTopMode(boolean topMode) {
        this.topMode = topMode;
    }

    /**
     * The first three games; order "104" (by size) shows their sizes.
     */
    static class HeaderHolder extends TopThreeHolder {
        final GameRankAdapter adapter;

        HeaderHolder(GameRankAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
        }

        @Override
        protected void bindData(int position) {
            if (!adapter.isEmpty(adapter.rankName)) {
                tvRankName.setText(adapter.rankName);
            }
            if (adapter.topGames.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            // A background colour wins over a background image.
            if (!adapter.isEmpty(adapter.topBgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(adapter.topBgColor));
            } else if (!adapter.isEmpty(adapter.topBgImg)) {
                ImageLoader.loadImage(adapter.context, adapter.topBgImg, ivBackground);
            } else {
                ivBackground.setImageDrawable(null);
            }
            bindTop(adapter.context, adapter.topGames, "104".equals(adapter.order));
            ivTop1.setOnClickListener(new GameRankTop1ClickListener(this, adapter.topGames.get(0)));
            ivTop2.setOnClickListener(new GameRankTop2ClickListener(this, adapter.topGames.get(1)));
            ivTop3.setOnClickListener(new GameRankTop3ClickListener(this, adapter.topGames.get(2)));
        }
    }

    /**
     * One ranked game with its place number.
     */
    static class ViewHolder extends GameRowHolder {
        final GameRankAdapter adapter;
        final TextView tvIndex;

        ViewHolder(GameRankAdapter adapter, View view) {
            super(adapter, view);
            this.adapter = adapter;
            tvIndex = view.findViewById(R.id.tvIndex);
        }

        @Override
        protected void bindData(int position) {
            BeanGame item = adapter.getItem(position);
            // In list mode the place is position + 1. With the header, row 1 follows the three
            // header games and is place 4; in top mode rows 0-2 stand for places 1-3.
            int rank = adapter.listMode || adapter.topMode ? position + 1 : position + 3;
            tvIndex.setText(String.valueOf(rank));
            tvIndex.setTextColor(rank <= 3 ? adapter.context.getResources().getColor(R.color.orange)
                    : adapter.context.getResources().getColor(R.color.text_gray));
            bindGame(item, null, null, new GameRankItemClickListener(this, item));
        }
    }
}
