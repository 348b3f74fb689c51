/*
 * Binds one filter option: its title is shown, the view is selected when its id equals the
 * adapter's selectedId, and a click goes to a FilterItemClickListener with this holder and the
 * option.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.zbyxh.R;

class GameBtFilterAdapter$ViewHolder extends HMBaseViewHolder {
    final GameBtFilterAdapter adapter;

    @BindView(R.id.textView)
    TextView textView;

    GameBtFilterAdapter$ViewHolder(GameBtFilterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        final BeanIdTitle bt = adapter.getItem(position);
        textView.setText(bt.getTitle());
        // A null selectedId selects nothing, but the option's own id must be non-null since equals
        // is called on it.
        textView.setSelected(bt.getId().equals(adapter.selectedId));

        itemView.setOnClickListener(new FilterItemClickListener(this, bt));
    }
}
