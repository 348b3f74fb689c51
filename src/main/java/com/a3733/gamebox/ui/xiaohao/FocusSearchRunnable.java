/*
 * A Runnable that gives the activity's etSearch field focus and then shows the soft keyboard for
 * it. Focus comes first because the keyboard is opened for that view.
 */
package com.a3733.gamebox.ui.xiaohao;

import cn.melsavio.libraries.util.KeyboardUtil;

/**
 * Puts the cursor in the search box and opens the keyboard, once the screen is laid out.
 */
class FocusSearchRunnable implements Runnable {

    final XiaoHaoAllPayerChooseAccountActivity activity;

    FocusSearchRunnable(XiaoHaoAllPayerChooseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.etSearch.requestFocus();
        KeyboardUtil.showSoftInput(activity, activity.etSearch);
    }
}
