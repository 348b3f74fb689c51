/*
 * Registers a new account either by phone (number, SMS code, password) or by username (name,
 * password, repeated password). Each submit method checks its fields in order and stops at the
 * first problem, focusing that field and showing an error on it. Only when every check passes does
 * it call UserManager, with a completion callback that receives the entered credentials. Clicks
 * are throttled and routed to small listener classes. A text watcher on the phone field shows the
 * clear button only while the field has text.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.KeyboardUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etRePassword)
    EditText etRePassword;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.etPhPassword)
    EditText etPhPassword;
    @BindView(R.id.layoutPhone)
    LinearLayout layoutPhone;
    @BindView(R.id.layoutUsername)
    LinearLayout layoutUsername;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnType)
    TextView btnType;
    @BindView(R.id.btnAgreement)
    TextView btnAgreement;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    /**
     * Dialing code sent with a phone registration. It starts at 86 and is shown as "+86" by
     * onCreate.
     */
    int countryCode = 86;

    /**
     * throttleFirst drops further clicks inside the window: 200 ms for the type toggle and one
     * second for the rest, so a double tap on the submit button sends only one registration.
     */
    private void bindClicks() {
        RxView.clicks(btnType)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new RegisterToggleClick(this));

        RxView.clicks(btnAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RegisterAgreementClick(this));

        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RegisterSubmitClick(this));

        RxView.clicks(btnDeletePhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RegisterClearClick(this));

        RxView.clicks(llCountryArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RegisterCountryClick(this));
    }

    /**
     * Checks phone, SMS code and password in that order. For example, with phone and code filled
     * in, the password "abc12" stops at the length rule (5 < 6) and leaves focus on the password
     * field.
     */
    final void submitPhoneRegister() {
        // 手机号注册
        // 检查手机号
        String phone = getInputText(etPhone);
        if (isEmpty(phone)) {
            etPhone.requestFocus();
            // The transparent ColorDrawable has no size or colour, so the error message appears
            // without the usual error icon.
            etPhone.setError("请输入手机号", new ColorDrawable(0));
            return;
        }

        // 检查短信验证码
        String code = getInputText(etSecurityCode);
        if (isEmpty(code)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError("请输入验证码");
            return;
        }

        // 检查密码
        String password = getInputText(etPhPassword);
        if (isEmpty(password)) {
            etPhPassword.requestFocus();
            etPhPassword.setError("请输入密码");
            return;
        }

        if (password.length() < 6) {
            etPhPassword.requestFocus();
            etPhPassword.setError("密码不能小于6位");
            return;
        }

        // The country code travels as a string such as "86". The phone number and password are
        // also handed to the callback.
        UserManager.getInstance().registerByPhone(mActivity, phone, code, String.valueOf(countryCode), password, true,
                new RegisterCompleteCallback(this, phone, password));
    }

    /**
     * Username and password must each have at least 6 characters, and the repeat must match. For
     * example, "player1" / "secret1" / "secret2" passes the length checks but fails the equality
     * check.
     */
    final void submitUsernameRegister() {
        // 检查用户名
        String username = getInputText(etUsername);
        if (isEmpty(username)) {
            etUsername.requestFocus();
            etUsername.setError("请输入用户名");
            return;
        }
        if (username.length() < 6) {
            etUsername.requestFocus();
            etUsername.setError("用户名不能小于6位");
            return;
        }

        // 检查密码
        String password = getInputText(etPassword);
        if (isEmpty(password)) {
            etPassword.requestFocus();
            etPassword.setError("请输入密码");
            return;
        }

        if (password.length() < 6) {
            etPassword.requestFocus();
            etPassword.setError("密码不能小于6位");
            return;
        }

        String repassword = getInputText(etRePassword);
        if (isEmpty(repassword)) {
            etRePassword.requestFocus();
            etRePassword.setError("请输入重复密码");
            return;
        }

        // Compared with equals, so case and every character must match.
        if (!password.equals(repassword)) {
            etRePassword.requestFocus();
            etRePassword.setError("两次输入密码不一致");
            return;
        }

        // 真正注册
        UserManager.getInstance().register(mActivity, username, password, true,
                new RegisterCompleteCallbackCopy(this, username, password));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户注册");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is built from the field, so changing the default also changes what is
        // displayed.
        tvCountryCode.setText("+" + countryCode);
        // The clear button starts hidden when the phone field is empty. The watcher added next
        // keeps it in step afterwards.
        btnDeletePhone.setVisibility(isEmpty(getInputText(etPhone)) ? View.GONE : View.VISIBLE);
        etPhone.addTextChangedListener(this);
        btnGetCode.init(60, new RegisterSendCodeFunction(this));
        bindClicks();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard opened for the phone field when the screen is paused.
        KeyboardUtil.hideSoftInput(mActivity, etPhone);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the phone field has this watcher, so the clear button follows its length: hidden at
        // 0 and shown otherwise.
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
