/*
 * Binds the first row of the QuickSearchSjwAdapter list as a full game entry: the title, the icon
 * loaded from the game's title picture, and a click listener built from this holder and the game.
 * It shares the layout of the simple row and only swaps which of the icon and glyph is visible.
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

class QuickSearchSjwAdapter$ViewHolder extends HMBaseViewHolder {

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

    final QuickSearchSjwAdapter adapter;

    QuickSearchSjwAdapter$ViewHolder(QuickSearchSjwAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        tvTitle.setText(item.getTitle());

        itemView.setOnClickListener(new QuickSearchSjwViewHolderClickListener(this, item));

        // The image is loaded with the adapter's context, and then the icon is shown while the
        // glyph and the download button are hidden.
        ImageLoader.load(adapter.context, item.getTitlepic(), ivIcon);
        ivIcon.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);
        icSearch.setVisibility(View.GONE);
    }
}
