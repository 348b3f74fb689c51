/*
 * Renders a list entry whose item carries a nested list of games: the nested list is handed to a
 * RecentlyPlayAdapter, whose row views are then created and bound by hand inside a LinearLayout.
 */
package com.a3733.gamebox.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

class GameAdapter$RecentlyPlayHolder extends HMBaseViewHolder {

    @BindView(R.id.container)
    LinearLayout container;

    RecentlyPlayAdapter recentlyPlayAdapter;
    final GameAdapter gameAdapter;


    public GameAdapter$RecentlyPlayHolder(GameAdapter adapter, View view) {
        super(view);
        gameAdapter = adapter;
        ButterKnife.bind(this, view);

        recentlyPlayAdapter = new RecentlyPlayAdapter(adapter.activity);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = gameAdapter.getItem(position);
        recentlyPlayAdapter.setItems(item.getGameList());

        // Old child rows are removed first, because a recycled holder would otherwise still show
        // rows from the previous item.
        container.removeAllViews();

        // With 5 games N is 4, so rows 0 to 3 are added; with no games N is -1 and the loop adds
        // nothing.
        int N = recentlyPlayAdapter.getItemCount() - 1; // all items except the last one
        for (int i = 0; i < N; i++) {
            RecyclerView.ViewHolder viewHolder = recentlyPlayAdapter.onCreateViewHolder(container, 0);
            container.addView(viewHolder.itemView);

            RecentlyPlayAdapter$ViewHolder holder = (RecentlyPlayAdapter$ViewHolder) viewHolder;
            holder.onBind(i);
        }
    }

}
