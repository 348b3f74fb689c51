/*
 * Holds the views of one row in the download history list. It extends RecyclerView.ViewHolder
 * directly, and the adapter fills it in onBindViewHolder.
 */
package com.a3733.gamebox.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;

class DownloadHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.tvInfo3)
    TextView tvInfo3;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnUninstall)
    TextView btnUninstall;
    @BindView(R.id.btnMore)
    ImageView btnMore;
    final DownloadHistoryAdapter adapter;

    public DownloadHistoryAdapter$ViewHolder(DownloadHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // The download button listener is set once when the holder is created, not on each bind,
        // and receives the adapter and this holder rather than a task.
        downloadButton.setExternalListener(new ExternalListener(adapter, this));

        // The uninstall button and third info line are hidden once here, and onBindViewHolder
        // never shows them again.
        btnUninstall.setVisibility(View.GONE);
        tvInfo3.setVisibility(View.GONE);
    }
}
