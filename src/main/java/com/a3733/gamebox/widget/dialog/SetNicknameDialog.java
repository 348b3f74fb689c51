/*
 * BaseDialog with one input. initViews fills it with the current nickname, onClick checks it and
 * starts the request, and the callback closes the dialog. The dialog never writes the nickname
 * locally itself.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.zbyxh.R;

import cn.melsavio.libraries.util.LoadingUtil;

/**
 * 修改昵称: starts with the current nickname; the saved user comes back through
 * SetNicknameCallback.
 */
public class SetNicknameDialog extends BaseDialog implements View.OnClickListener {

    // set in initViews(), which runs from the super constructor, so no initializer here
    EditText edtInput;

    public SetNicknameDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_input;
    }

    @Override
    protected void initViews() {
        edtInput = findViewById(R.id.edtInput);
        edtInput.setHint("请输入昵称");
        BeanUser user = UserManager.getInstance().getUser();
        if (user != null && user.getNickname() != null) {
            edtInput.setText(user.getNickname());
            // Moves the cursor to the end so that typing appends to the current name.
            edtInput.setSelection(edtInput.length());
        }
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.btnOk).setOnClickListener(this);
    }

    @Override
    protected String getDialogTitle() {
        return "修改昵称";
    }

    @Override
    public void onClick(View v) {
        String nickname = getString(edtInput);
        // Empty input keeps the dialog open and shows an error on the field; no request is sent.
        if (isEmpty(nickname)) {
            edtInput.requestFocus();
            edtInput.setError("请输入昵称");
            return;
        }
        // Shown before the call; SetNicknameCallback hides it in both onSuccess and onError.
        LoadingUtil.show(activity);
        // The dialog stays open while the request runs; only success closes it.
        GameApi.getInstance().changeNickname(nickname, activity, new SetNicknameCallback(this));
    }
}
