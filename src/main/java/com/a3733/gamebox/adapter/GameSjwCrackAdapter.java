/*
 * Splits the crack page's games into two row kinds by the item's isTuijian flag: getItemViewType
 * returns TYPE_BANNER or 0, onCreate inflates the banner or the plain game layout for that type,
 * and each holder binds the game at its position. Both holders attach a fresh click listener on
 * every bind, so a recycled view never keeps the previous game's listener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.zbyxh.R;

/**
 * Game list of the crack page: a recommended game is a banner with its title image, the others
 * are game rows. Both open the game.
 */
public class GameSjwCrackAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Compared only against 0 in this adapter: getItemViewType returns either this value or 0, and
     * onCreate treats anything else as a plain row.
     */
    static final int TYPE_BANNER = 2;

    public GameSjwCrackAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getItemViewType(int position, BeanGame item) {
        return item.isTuijian() ? TYPE_BANNER : 0;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(this, inflate(parent, R.layout.item_index_banner));
        }
        return new ViewHolder(this, inflate(parent, R.layout.item_game));
    }

    static class ViewHolder extends GameRowHolder {
        final GameSjwCrackAdapter adapter;

        ViewHolder(GameSjwCrackAdapter adapter, View view) {
            super(adapter, view);
            this.adapter = adapter;
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            // bindGame gets no download or GM listener here; only the row click is wired.
            bindGame(item, null, null, new GameSjwCrackItemClickListener(this, item));
        }
    }

    static class BannerViewHolder extends HMBaseViewHolder {
        final GameSjwCrackAdapter adapter;
        final ImageView ivThumb;
        final ImageView ivTag;
        final ImageView ivIcon;
        final TextView tvTitle;
        final TextView tvDiscount;

        BannerViewHolder(GameSjwCrackAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivThumb = view.findViewById(R.id.ivThumb);
            ivTag = view.findViewById(R.id.ivTag);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDiscount = view.findViewById(R.id.tvDiscount);
        }

        @Override
        protected void onBind(int position) {
            BeanGame game = adapter.getItem(position);
            ImageLoader.loadImage(adapter.activity, game.getTitlepic(), ivIcon);
            ImageLoader.loadImage(adapter.activity, game.getTitleimg(), ivThumb);
            GameViewHelper.bindGameTitle(tvTitle, ivTag, game);
            // INVISIBLE rather than GONE keeps the discount's space, so the banner layout does not
            // shift between games with and without a discount; the text is set either way.
            tvDiscount.setVisibility(adapter.isEmpty(game.getDiscount()) ? View.INVISIBLE : View.VISIBLE);
            tvDiscount.setText(game.getDiscount());
            // Replaced on each bind so the tap opens this game, not the one the recycled view
            // showed before.
            itemView.setOnClickListener(new GameSjwCrackBannerClickListener(this, game));
        }
    }
}
