/*
 * Click handler that LoginVerifyCodeActivity_ViewBinding attaches to one view. Its debouncing base
 * drops rapid repeat taps and passes each accepted click, with its view, to
 * LoginVerifyCodeActivity.onClick.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginVerifyCodeClick3 extends DebouncingOnClickListener {
    final LoginVerifyCodeActivity_ViewBinding binding;
    final LoginVerifyCodeActivity activity;

    LoginVerifyCodeClick3(LoginVerifyCodeActivity_ViewBinding binding, LoginVerifyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
