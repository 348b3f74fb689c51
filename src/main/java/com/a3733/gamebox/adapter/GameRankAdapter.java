/*
 * Holds the rank page's display state in package-private fields that its holders read while
 * binding, and maps positions to four row types according to listMode and topMode. On the first
 * page of data in header mode, addItems moves three games into topGames and inserts a blank row;
 * getItemViewType and the holders rely on that shape. The setters only store values and do not
 * notify, so a new value appears only when rows are bound again.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RankTopLayout;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rank list adapter with three layouts: plain list mode, a header card holding the first three
 * games, or a top mode whose first rows use view types 1 and 2.
 */
public class GameRankAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * These fields are read directly by GameRankAdapter$HeaderHolder and
     * GameRankAdapter$ViewHolder. Both flags default to false, which selects header mode.
     */
    boolean listMode;
    String rankName;
    String topBgColor;
    String topBgImg;
    /**
     * Starts empty and is refilled only by addItems on a fresh header-mode load; the header hides
     * itself while this holds fewer than three games.
     */
    List<BeanGame> topGames = new ArrayList<>();
    boolean topMode;
    /**
     * The header compares this against a fixed code to choose between showing size and player
     * count.
     */
    String order;

    public GameRankAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getItemViewType(int position, BeanGame item) {
        // List mode uses the default type for every row, so all rows are ranked items.
        if (listMode) {
            return super.getItemViewType(position, item);
        } else if (!topMode) {
            // Position 0 is the placeholder header that addItems inserts, shown with the top-three
            // card layout.
            if (position == 0) {
                return 3;
            }
            return super.getItemViewType(position, item);
        }

        // Top mode gives positions 0 and 1 type 1 and position 2 type 2; later rows use the
        // default type.
        switch (position) {
            case 0:
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return super.getItemViewType(position, item);
        }
    }

    @Override
    protected List<Animator> createItemAnimators(View holder, int position) {
        // The first eight rows show without animation; later rows fade in and slide up from their
        // own measured height.
        if (position < 8)
            return null;

        // translationY starts at the view's measured height, so a view that has not yet been
        // measured starts at 0 and only fades in.
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(holder, "alpha", 0f, 1f));
        animators.add(ObjectAnimator.ofFloat(holder, "translationY",
                holder.getMeasuredHeight(), 0));

        return animators;
    }

    @Override
    public void addItems(List<BeanGame> datas, boolean clear) {
        // On a fresh load outside list and top mode, the first three games move into topGames and a
        // blank BeanGame takes their place at index 0 as the header row (top mode draws them at
        // position 2 instead). The list must hold at least three items here, or remove(0) throws.
        // The caller's list is changed in place.
        if (clear && !listMode && !topMode) {
            topGames.clear();
            topGames.add(datas.remove(0));
            topGames.add(datas.remove(0));
            topGames.add(datas.remove(0));

            // insert a header
            datas.add(0, new BeanGame());
        }
        // In list or top mode, or when appending, the data passes through untouched. An appended
        // page in header mode therefore keeps all its games as ranked rows.
        super.addItems(datas, clear);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        // Types 1 and 2 come from top mode and 3 from the header. Type 1 is backed by an empty
        // View.
        switch (viewType) {
            case 1:
                return new GameRankViewHolder(this, new View(context));
            case 2:
                // Top mode's position 2 gets a RankTopLayout built in code rather than inflated
                // from a layout.
                return new GameRankTopLayoutViewHolder(this, new RankTopLayout(context));
            case 3:
                return new GameRankAdapter$HeaderHolder(this, inflate(viewGroup, R.layout.item_a_rank_top_3));
            default:
                return new GameRankAdapter$ViewHolder(this, inflate(viewGroup, R.layout.item_game_rank_sjw));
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
}
