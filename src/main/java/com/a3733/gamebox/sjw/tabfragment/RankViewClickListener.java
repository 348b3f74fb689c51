/*
 * Debounced ButterKnife click listener that forwards each accepted click on a MainRankSjwFragment
 * view to the fragment's onClick. The base class drops rapid repeat clicks.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankViewClickListener extends DebouncingOnClickListener {

    final MainRankSjwFragment_ViewBinding binding;
    final MainRankSjwFragment fragment;

    RankViewClickListener(MainRankSjwFragment_ViewBinding binding, MainRankSjwFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
