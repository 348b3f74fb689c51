/*
 * Creates rows for a list of circle items, inflating item_circle and giving it to
 * CircleZybAdapter$CircleHolder, which reads items back through this adapter by position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX;
import com.a3733.zbyxh.R;

public class CircleZybAdapter extends HMBaseAdapter<JBeanZybCircle$DataBeanX> {

    public CircleZybAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CircleZybAdapter$CircleHolder(this, inflate(parent, R.layout.item_circle));
    }
}
