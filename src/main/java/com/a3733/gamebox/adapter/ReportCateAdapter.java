/*
 * Adapter for the report category checklist, holding BeanReportCate items shown through
 * ReportCateAdapter$ViewHolder from item_report_cate, with showFooter cleared. getReportCate reads
 * the checked flag of each item and joins the ids of the checked ones.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanReportCate;
import com.a3733.zbyxh.R;

public class ReportCateAdapter extends HMBaseAdapter<BeanReportCate> {

    public ReportCateAdapter(Activity context) {
        super(context);
        showFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ReportCateAdapter$ViewHolder(this, inflate(parent, R.layout.item_report_cate));
    }

    // Comma-separated ids of the checked categories
    public String getReportCate() {
        String str = "";
        for (BeanReportCate item : items) {
            if(item.isChecked()) {
                // The first checked id starts the string, and later ones are appended after a
                // comma in list order. For example, checked ids 3 and 7 give "3,7"; with no
                // checked item, the initial empty string is returned.
                if(isEmpty(str)) {
                    str = item.getId();
                } else {
                    str += "," + item.getId();
                }
            }
        }
        return str;
    }
}
