/*
 * Binds one game tile in the recently played list: the title text, the icon loaded from the game's
 * title picture, and a click listener built from this holder and the game. The tile width is fixed
 * once in the constructor from the screen width, so a recycled holder keeps it.
 */
package com.a3733.gamebox.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

class RecentlyPlayAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    final RecentlyPlayAdapter adapter;

    public RecentlyPlayAdapter$ViewHolder(RecentlyPlayAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // 4.5 items fit across the screen width minus the side margins
        double width = adapter.context.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(50.0F);
        // Example: if dp2px(50) gives 150 px on a 1080 px wide screen, then (1080 - 150) / 4.5 =
        // 206.67, and the int cast below truncates it to 206.
        width = width / 4.5;
        // Only the width is fixed; the height wraps content. These params replace whatever params
        // the item had from inflation.
        itemView.setLayoutParams(new RecyclerView.LayoutParams((int) width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        ImageLoader.load(adapter.context, item.getTitlepic(), ivIcon);
        tvTitle.setText(item.getTitle());

        itemView.setOnClickListener(new RecentlyPlayItemClickListener(this, item));
    }
}
