/*
 * Callback from the login-record list. position is the row the record was shown at.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.local.BeanUserLogin;

/**
 * Action on a remembered login: 0 delete it, 1 fill it into the login form.
 */
public interface OnUserLoginRecordListener {
    void onAction(BeanUserLogin item, int action, int position);
}
