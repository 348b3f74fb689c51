/*
 * Holds the two views of one search-history row, the key text and its delete button, plus the
 * owning adapter for use by row listeners.
 */
package com.a3733.gamebox.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.zbyxh.R;

class SearchHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final SearchHistoryAdapter adapter;
    @BindView(R.id.tvSearchKey)
    TextView tvSearchKey;
    @BindView(R.id.btnDel)
    ImageView btnDel;

    SearchHistoryAdapter$ViewHolder(SearchHistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // ButterKnife assigns the annotated fields directly, so they must stay non-private, and
        // the call must come after super(view).
        ButterKnife.bind(this, view);
    }
}
