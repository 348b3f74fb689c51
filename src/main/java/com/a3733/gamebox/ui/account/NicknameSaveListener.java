/*
 * Handles the nickname save action: an empty nickname gets focus and an inline error and sends
 * nothing; otherwise it is handed to the activity's changeNickname.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class NicknameSaveListener implements Consumer<Object> {
    final ChangeUserInfoActivity activity;

    NicknameSaveListener(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String nickname = activity.getText(activity.etNickname);
        if (activity.isEmpty(nickname)) {
            activity.etNickname.requestFocus();
            activity.etNickname.setError("昵称不能为空");
            return;
        }

        activity.changeNickname(nickname);
    }
}
