/*
 * Supplies BeanIdTitle entries to a spinner. The closed view always uses the primary colour, and
 * the drop-down list marks the selected entry the same way. onItemSelected stores the chosen id
 * for later drop-down builds; until then, position 0 counts as selected.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.zbyxh.R;

@Deprecated
public class SpinnerTypeAdapter extends HMBaseSpinnerAdapter<BeanIdTitle> {

    private int padding = DisplayUtils.dp2px(10);
    private String selectedId;
    /**
     * These initialisers run after the super constructor has set context, so getResources is
     * available here.
     */
    private final int primaryColor = context.getResources().getColor(R.color.colorPrimary);
    private final int grayColor = context.getResources().getColor(R.color.gray50);

    public SpinnerTypeAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BeanIdTitle bean = getItem(position);

        TextView textView = new TextView(context);
        textView.setText(bean.getTitle());
        textView.setPadding(padding, padding, padding, padding);
        // For example, with selectedId null, only position 0 is primary; once an id is stored,
        // only entries whose id equals it are primary.
        textView.setTextColor(selectedId == null && position == 0 || bean.getId().equals(selectedId) ?
                primaryColor : grayColor);
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BeanIdTitle bean = getItem(position);

        TextView textView = new TextView(context);
        textView.setText(bean.getTitle());
        // Zero vertical padding keeps the closed spinner compact, while drop-down rows get padding
        // on all four sides.
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextColor(primaryColor);

        return textView;
    }

    @Override
    public BeanIdTitle onItemSelected(int position) {
        BeanIdTitle bean = getItem(position);
        // The stored id affects only views built afterwards, since each drop-down row is created
        // anew on every call.
        this.selectedId = bean.getId();
        return bean;
    }
}
