/*
 * Binds a quick search row that is not the first: it shows the search glyph instead of the game
 * icon, hides the download button and fills only the title. The view fields come from the
 * ButterKnife binding done in the constructor. Clicks go to a QuickSearchItemClickListener built
 * from this holder and the row's game.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;

class QuickSearchAdapter$SimpleViewHolder extends HMBaseViewHolder {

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

    QuickSearchAdapter$SimpleViewHolder(QuickSearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        // All three visibilities are set on every bind, so a reused row never keeps what an
        // earlier bind left.
        icSearch.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        tvTitle.setText(item.getTitle());
        itemView.setOnClickListener(new QuickSearchItemClickListener(this, item));
    }
}
