/*
 * Switches RegisterActivity between the phone form and the username form by flipping the two
 * layouts' visibility. The button text names the mode the user can switch to. RegisterSubmitClick
 * reads the phone layout's visibility to choose which registration to submit.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import io.reactivex.functions.Consumer;

class RegisterToggleClick implements Consumer<Object> {
    final RegisterActivity activity;

    RegisterToggleClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (activity.layoutPhone.getVisibility() == View.VISIBLE) {
            activity.layoutPhone.setVisibility(View.GONE);
            activity.layoutUsername.setVisibility(View.VISIBLE);
            activity.btnType.setText("手机快速注册");
        } else {
            activity.layoutPhone.setVisibility(View.VISIBLE);
            activity.layoutUsername.setVisibility(View.GONE);
            activity.btnType.setText("用户名注册");
        }
    }
}
