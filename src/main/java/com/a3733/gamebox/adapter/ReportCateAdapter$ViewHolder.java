/*
 * Binds one report category as a checkbox labelled with the category title. It attaches a
 * checked-change listener built from this holder and the item.
 */
package com.a3733.gamebox.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanReportCate;
import com.a3733.zbyxh.R;

class ReportCateAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.checkBox)
    AppCompatCheckBox checkBox;

    final ReportCateAdapter adapter;

    public ReportCateAdapter$ViewHolder(ReportCateAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanReportCate item = adapter.getItem(position);
        checkBox.setText(item.getTitle());
        // A new listener tied to the current item replaces the previous one on every bind, so a
        // recycled checkbox reports changes against the row it now shows.
        checkBox.setOnCheckedChangeListener(new ReportCateCheckedChangeListener(this, item));
    }
}
