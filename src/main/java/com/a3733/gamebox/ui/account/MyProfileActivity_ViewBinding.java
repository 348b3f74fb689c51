/*
 * Connects MyProfileActivity's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id in source and assigns it to the matching
 * field, failing if a required view is absent or has another type. unbind clears the same fields
 * and can run only once.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.SettingItem;
import com.a3733.zbyxh.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the bindings as cleared.
     */
    private MyProfileActivity target;

    @UiThread
    public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, so a layout mismatch shows up at bind time rather than as a null field later.
        target.itemAvatar = Utils.findRequiredViewAsType(source, R.id.itemAvatar, "field 'itemAvatar'", FrameLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.itemUsername = Utils.findRequiredViewAsType(source, R.id.itemUsername, "field 'itemUsername'", SettingItem.class);
        target.itemNickname = Utils.findRequiredViewAsType(source, R.id.itemNickname, "field 'itemNickname'", SettingItem.class);
        target.itemBindPhone = Utils.findRequiredViewAsType(source, R.id.itemBindPhone, "field 'itemBindPhone'", SettingItem.class);
        target.itemChangePassword = Utils.findRequiredViewAsType(source, R.id.itemChangePassword, "field 'itemChangePassword'", SettingItem.class);
        target.itemCertification = Utils.findRequiredViewAsType(source, R.id.itemCertification, "field 'itemCertification'", SettingItem.class);
        target.itemBirthday = Utils.findRequiredViewAsType(source, R.id.itemBirthday, "field 'itemBirthday'", SettingItem.class);
        target.itemSex = Utils.findRequiredViewAsType(source, R.id.itemSex, "field 'itemSex'", SettingItem.class);
        target.itemQQNum = Utils.findRequiredViewAsType(source, R.id.itemQQNum, "field 'itemQQNum'", SettingItem.class);
        // btnLogout is bound as a plain View, so any view type is accepted for that id.
        target.btnLogout = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProfileActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings end.
        target.itemAvatar = null;
        target.ivAvatar = null;
        target.itemUsername = null;
        target.itemNickname = null;
        target.itemBindPhone = null;
        target.itemChangePassword = null;
        target.itemCertification = null;
        target.itemBirthday = null;
        target.itemSex = null;
        target.itemQQNum = null;
        target.btnLogout = null;
    }
}
