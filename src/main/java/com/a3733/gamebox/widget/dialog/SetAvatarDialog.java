/*
 * BaseDialog subclass with two rows. Both close the dialog and then call into the activity that
 * opened it, which must be MyProfileActivity for anything more to happen.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.zbyxh.R;

/**
 * 修改头像: camera or gallery. The pick, upload and save run in MyProfileActivity, which opens
 * this dialog.
 */
public class SetAvatarDialog extends BaseDialog implements View.OnClickListener {

    public SetAvatarDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_set_avatar;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.tvCamera).setOnClickListener(this);
        findViewById(R.id.tvGallery).setOnClickListener(this);
    }

    @Override
    protected String getDialogTitle() {
        return "修改头像";
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // When the dialog was opened from any other activity, a tap only closes it.
        if (!(activity instanceof MyProfileActivity))
            return;
        MyProfileActivity profileActivity = (MyProfileActivity) activity;
        // Any click that is not tvCamera is taken as tvGallery, the only other view with this
        // listener.
        if (v.getId() == R.id.tvCamera) {
            profileActivity.openCamera();
        } else {
            profileActivity.openGallerySingle();
        }
    }
}
