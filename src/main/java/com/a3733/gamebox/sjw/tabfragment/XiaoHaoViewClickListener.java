/*
 * Debounced ButterKnife click listener that routes every accepted click on a
 * MainXiaoHaoSjwFragment view to the fragment's onClick, filtering out rapid repeats.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XiaoHaoViewClickListener extends DebouncingOnClickListener {

    final MainXiaoHaoSjwFragment_ViewBinding binding;
    final MainXiaoHaoSjwFragment fragment;

    XiaoHaoViewClickListener(MainXiaoHaoSjwFragment_ViewBinding binding, MainXiaoHaoSjwFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
