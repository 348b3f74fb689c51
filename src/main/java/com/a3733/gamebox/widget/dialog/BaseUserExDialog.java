/*
 * Subclasses supply checkInput and fill. The shared btnOk handler runs the check, shows a loading
 * indicator and asks GameApi for the current extended profile, handing the result to a
 * UserExSaveCallback built with this dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.zbyxh.R;

import cn.melsavio.libraries.util.LoadingUtil;

/**
 * Edits one field of the extended profile (QQ, birthday, sex). api/user/changeInfoEx replaces
 * all three together, so saving first reads the current profile, then sends it back with this
 * dialog's field changed (UserExSaveCallback). The dialog closes once the server accepted it.
 */
abstract class BaseUserExDialog extends BaseDialog implements View.OnClickListener {

    BaseUserExDialog(Activity context) {
        super(context);
    }

    /**
     * Checks the input and shows what is wrong; false keeps the dialog open.
     */
    abstract boolean checkInput();

    /**
     * Copies this dialog's value into the profile that is sent.
     */
    abstract void fill(BeanUserEx userEx);

    @Override
    protected void initListeners() {
        // Only btnOk gets a listener here, so every subclass layout must contain that id.
        findViewById(R.id.btnOk).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A failed check returns before any loading indicator is shown or any request is sent.
        if (!checkInput())
            return;
        LoadingUtil.show(activity);
        GameApi.getInstance().getUserInfoExDefault(activity, new UserExSaveCallback(this));
    }
}
