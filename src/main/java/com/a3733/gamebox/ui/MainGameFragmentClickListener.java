/*
 * Click listener for MainGameFragment's bound views that passes each accepted click to the
 * fragment's onClick. The ButterKnife base class drops clicks that arrive in quick succession.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGameFragmentClickListener extends DebouncingOnClickListener {

    final MainGameFragment_ViewBinding binding;
    final MainGameFragment fragment;

    MainGameFragmentClickListener(MainGameFragment_ViewBinding binding, MainGameFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }

}
