/*
 * Click handler that opens MyProfileActivity's edit dialog with index 2; the sibling listeners
 * pass their own indexes.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class ProfileTab2Listener implements Consumer<Object> {
    final MyProfileActivity activity;

    ProfileTab2Listener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.showEditDialog(2);
    }
}
