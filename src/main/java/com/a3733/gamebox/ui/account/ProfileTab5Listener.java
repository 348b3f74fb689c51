/*
 * Click handler that opens MyProfileActivity's edit dialog with index 5; the sibling listeners
 * pass their own indexes.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class ProfileTab5Listener implements Consumer<Object> {
    final MyProfileActivity activity;

    ProfileTab5Listener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.showEditDialog(5);
    }
}
