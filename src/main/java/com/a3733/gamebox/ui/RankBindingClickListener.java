/*
 * Debounced click listener built with the rank fragment's view binding that forwards each accepted
 * click to MainRankFragment.onClick; ButterKnife's DebouncingOnClickListener filters rapid repeat
 * taps before doClick runs.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankBindingClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }

    final MainRankFragment_ViewBinding binding;
    final MainRankFragment fragment;

    RankBindingClickListener(MainRankFragment_ViewBinding mainRankFragment_viewBinding, MainRankFragment mainRankFragment) {
        binding = mainRankFragment_viewBinding;
        fragment = mainRankFragment;
    }
}
