/*
 * Binds a non-first row of the QuickSearchSjwAdapter list. It shows the search glyph, hides the
 * game icon and the download button, and fills only the title. Clicks go to a
 * QuickSearchSjwItemClickListener made from this holder and the row's game.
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

class QuickSearchSjwAdapter$SimpleViewHolder extends HMBaseViewHolder {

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

    QuickSearchSjwAdapter$SimpleViewHolder(QuickSearchSjwAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        // Each bind sets every visibility itself, so a reused view shows the same state whichever
        // row it held before.
        icSearch.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        tvTitle.setText(item.getTitle());
        itemView.setOnClickListener(new QuickSearchSjwItemClickListener(this, item));
    }
}
