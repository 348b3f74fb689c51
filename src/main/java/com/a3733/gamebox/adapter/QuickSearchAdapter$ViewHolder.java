/*
 * Binds the first quick search row as a full game entry: the title, the icon loaded from the
 * game's title picture, and a click listener built from this holder and the game. It uses the same
 * layout as the simple row and differs only in which views it shows and what it fills.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;

class QuickSearchAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.icSearch)
    ImageView icSearch;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    final QuickSearchAdapter adapter;

    QuickSearchAdapter$ViewHolder(QuickSearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        tvTitle.setText(item.getTitle());

        itemView.setOnClickListener(new QuickSearchViewHolderClickListener(this, item));

        // The image load uses the adapter's context; afterwards the icon is shown and the search
        // glyph and download button are hidden.
        ImageLoader.load(adapter.context, item.getTitlepic(), ivIcon);
        ivIcon.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);
        icSearch.setVisibility(View.GONE);
    }
}
