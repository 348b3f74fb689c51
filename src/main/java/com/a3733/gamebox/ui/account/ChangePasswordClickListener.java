/*
 * ButterKnife debounced click listener that forwards every accepted click to
 * ChangePasswordActivity.onClick, which tells the views apart. Rapid repeat clicks are dropped by
 * the debouncing base class.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
    final ChangePasswordActivity_ViewBinding binding;
    final ChangePasswordActivity activity;

    ChangePasswordClickListener(ChangePasswordActivity_ViewBinding binding, ChangePasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
