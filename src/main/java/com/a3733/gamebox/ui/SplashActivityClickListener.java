/*
 * Debounced click listener for views bound on SplashActivity. Each accepted click is passed
 * straight to SplashActivity.onClick with the clicked view.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashActivityClickListener extends DebouncingOnClickListener {

    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashActivityClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
