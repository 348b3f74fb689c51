/*
 * Click listener that opens RegisterActivity from the stored LoginVerifyCodeActivity, using that
 * activity's context and request code 1002.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtil;

class RegisterNavigateClickListener implements View.OnClickListener {
    final LoginVerifyCodeActivity activity;

    RegisterNavigateClickListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any handler for this launch's result must match request code 1002.
        ActivityUtil.startForResult(activity.context, RegisterActivity.class, 1002);
    }
}
