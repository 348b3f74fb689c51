/*
 * Resets a forgotten password through phone verification. A caller may pass a phone number, which
 * is read from the intent and placed into the phone field. The user then requests an SMS code and
 * types the code and a new password. The OK button validates these in order before
 * GameApi.resetPassword is called with the chosen dialing code. Clicks on the clear button, code
 * button, OK button and country row all go through a single onClick switch.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.KeyboardUtil;
import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;

public class ResetPasswordActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    /**
     * Phone number from the "phoneNum" extra; null when the caller passed none.
     */
    private String presetPhone;
    /**
     * Dialing code, 86 by default, sent as a string to resetPassword.
     */
    int countryCode = 86;

    private void resetPassword(String phone, String securityCode, String password) {
        // Shows the loading indicator, then sends the phone number, code, dialing code and new
        // password. ResetPasswordCallback handles the reply.
        LoadingUtil.show(mActivity);
        GameApi.getInstance().resetPassword(phone, securityCode,String.valueOf(countryCode), password,
                mActivity, new ResetPasswordCallback(this));
    }

    /**
     * A null presetPhone leaves the extra out entirely, so initData reads null and the phone field
     * starts empty.
     */
    public static void start(Activity context, String presetPhone) {
        Intent it = new Intent(context, ResetPasswordActivity.class);
        if (presetPhone != null) {
            it.putExtra("phoneNum", presetPhone);
        }
        context.startActivity(it);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("重置密码");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_reset_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCountryCode.setText("+"+countryCode);
        btnDeletePhone.setVisibility(isEmpty(getInputText(etPhone)) ? View.GONE : View.VISIBLE);
        // The watcher is added before setText, so a preset number also makes the clear button
        // visible.
        etPhone.addTextChangedListener(this);
        etPhone.setText(presetPhone);
        btnGetCode.init(60, new ResetSendCodeFunction(this));
    }

    @Override
    protected void initData() {
        // Only reads the extra; onCreate is what puts it into the field.
        presetPhone = getIntent().getStringExtra("phoneNum");
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtil.hideSoftInput(mActivity, etPhone);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.btnDeletePhone, R.id.btnGetCode, R.id.btnOk, R.id.llCountryArea})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDeletePhone:
                // 清空手机号，以及验证码
                etPhone.setText("");
                etSecurityCode.setText("");
                break;
            // This branch only checks that a number is present. An empty field gets focus and an
            // error.
            case R.id.btnGetCode:
                // 检查手机号
                if (isEmpty(getInputText(etPhone))) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号", new ColorDrawable(0));
                    return;
                }
                break;
            case R.id.btnOk:
                // Validation stops at the first failure. For example, a filled number and code
                // with the new password "12345" fails the 6-character rule, and nothing is sent.
                String phone = getInputText(etPhone);
                if (isEmpty(phone)) {
                    etPhone.requestFocus();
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
                String password = getInputText(etPassword);
                if (isEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入新密码");
                    return;
                }

                if (password.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError("新密码不能小于6位");
                    return;
                }

                // 真正重置密码
                resetPassword(phone, code, password);
                break;
            case R.id.llCountryArea:
                // Opens the country picker, and ResetCountrySelected receives the selection.
                CountryCodeActivity.start(mActivity,new ResetCountrySelected(this));
                break;
        }
    }

}
