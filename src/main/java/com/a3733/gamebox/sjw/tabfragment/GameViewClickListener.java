/*
 * Debounced ButterKnife click listener that forwards each accepted click on a bound view straight
 * to MainGameSjwFragment.onClick. The base class filters out rapid repeat clicks.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameViewClickListener extends DebouncingOnClickListener {

    final MainGameSjwFragment_ViewBinding binding;
    final MainGameSjwFragment fragment;

    GameViewClickListener(MainGameSjwFragment_ViewBinding binding, MainGameSjwFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
