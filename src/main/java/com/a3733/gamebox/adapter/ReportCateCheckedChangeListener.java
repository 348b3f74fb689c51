/*
 * Writes each checkbox change straight into its BeanReportCate, so the category list itself holds
 * the selection and nothing has to be read back from the views.
 */
package com.a3733.gamebox.adapter;

import android.widget.CompoundButton;

import com.a3733.gamebox.bean.BeanReportCate;

/**
 * Keeps a report category's checked flag in step with its checkbox, for getReportCate.
 */
class ReportCateCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ReportCateAdapter$ViewHolder holder;
    final BeanReportCate item;

    ReportCateCheckedChangeListener(ReportCateAdapter$ViewHolder holder, BeanReportCate item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag follows every toggle, so unchecking clears it again.
        item.setChecked(isChecked);
    }
}
