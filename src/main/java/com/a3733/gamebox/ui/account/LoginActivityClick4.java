/*
 * Debounced click handler for one login screen view. Repeated quick taps are filtered by the base
 * class, and each accepted tap goes to LoginActivity.onClick with the tapped view.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityClick4 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginActivityClick4(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
