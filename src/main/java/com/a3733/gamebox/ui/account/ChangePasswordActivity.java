/*
 * Changes the user's password after local checks. A click on the button runs five checks in order
 * and stops at the first failure, focusing that field and setting an error on it. Only when all of
 * them pass does changePassword show a loading indicator and send the old and new passwords to
 * GameApi with ChangePasswordCallback.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etReNewPassword)
    EditText etReNewPassword;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("修改密码");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_change_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The click is wired by ChangePasswordActivity_ViewBinding, which sets the button's listener.
     */
    @OnClick({R.id.btnOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                String oldPwd = getText(etPassword);
                if (isEmpty(oldPwd)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入原密码");
                    return;
                }

                String newPwd = getText(etNewPassword);
                if (isEmpty(newPwd)) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("请输入新密码");
                    return;
                }
                // Length counts characters: "abc12" (5) stops here, while "abc123" (6) passes.
                if (newPwd.length() < 6) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("新密码不能小于6位");
                    return;
                }

                // Despite its name this holds the repeated entry, which must match newPwd.
                String newPassword = getText(etReNewPassword);
                if (isEmpty(newPassword)) {
                    etReNewPassword.requestFocus();
                    etReNewPassword.setError("请输入重复密码");
                    return;
                }

                // Exact, case-sensitive comparison: "abcdef" and "abcdeF" fail here.
                if (!newPwd.equals(newPassword)) {
                    etReNewPassword.requestFocus();
                    etReNewPassword.setError("两次输入密码不一致");
                    return;
                }

                // Only newPwd is sent; the repeat field serves just the check above.
                changePassword(oldPwd, newPwd);

                break;
        }
    }

    private void changePassword(String oldPwd, String newPwd) {
        LoadingUtil.show(activity);
        GameApi.getInstance().changePassword(oldPwd, newPwd, activity, new ChangePasswordCallback(this));
    }
}
