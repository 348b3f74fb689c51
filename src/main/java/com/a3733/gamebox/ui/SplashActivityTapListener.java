/*
 * Another debounced listener for SplashActivity's bound views that passes each accepted click,
 * with its view, to SplashActivity.onClick.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashActivityTapListener extends DebouncingOnClickListener {

    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashActivityTapListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
