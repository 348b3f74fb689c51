/*
 * Supplies SpinnerOption entries to a spinner. The closed view shows the current title in the
 * primary colour, and the drop-down list highlights the selected entry. onItemSelected records the
 * chosen id, which getDropDownView compares against; before any selection, the first entry is
 * highlighted.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.zbyxh.R;

@Deprecated
public class SpinnerOrderAdapter extends HMBaseSpinnerAdapter<SpinnerOption> {

    private int padding = DisplayUtils.dp2px(10);
    private String selectedId;
    /**
     * Field initialisers run after super(context), so the inherited context is already set when
     * these colours are read.
     */
    private final int primaryColor = context.getResources().getColor(R.color.colorPrimary);
    private final int grayColor = context.getResources().getColor(R.color.gray50);

    public SpinnerOrderAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerOption bean = getItem(position);

        // A new TextView is built on each call, padded on all sides for drop-down rows, while
        // getView pads only horizontally.
        TextView textView = new TextView(context);
        textView.setText(bean.getTitle());
        textView.setPadding(padding, padding, padding, padding);
        // && binds before ||, so the entry is highlighted either when nothing is selected and this
        // is position 0, or when this entry's id equals the stored one.
        textView.setTextColor(selectedId == null && position == 0 || bean.getId().equals(selectedId) ?
                primaryColor : grayColor);
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerOption bean = getItem(position);

        TextView textView = new TextView(context);
        textView.setText(bean.getTitle());
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextColor(primaryColor);

        return textView;
    }

    @Override
    public SpinnerOption onItemSelected(int position) {
        SpinnerOption bean = getItem(position);
        // Only the id is stored, so entries sharing an id all show as highlighted.
        selectedId = bean.getId();
        return bean;
    }

}
