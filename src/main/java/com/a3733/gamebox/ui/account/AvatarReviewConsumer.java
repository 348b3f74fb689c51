/*
 * Handles a tap on the avatar item. While the user held by UserManager still has an avatar under
 * review, it only shows a toast saying so; otherwise it opens the activity's edit dialog with
 * argument 3.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.UserManager;

class AvatarReviewConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    AvatarReviewConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The review flag comes from the cached user, so it stays as it was until that user is
        // saved again.
        if (UserManager.getInstance().getUser().getAvatarReview()) {
            ToastUtil.show(activity.context, "头像审核中...");
        } else {
            activity.showEditDialog(3);
        }
    }
}
