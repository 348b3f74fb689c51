/*
 * Runs the phone-number and code login screen. initViews, called from onCreate, shows the country
 * code, sets the delete button from the phone field and sets up GetCodeButton.
 * submitVerifyCodeLogin checks the inputs before handing them to UserManager, with countryCode
 * sent as a string. The phone field's watcher keeps the delete button in step, and onClick routes
 * the four bound views, one of which switches back to password login.
 */
package com.a3733.gamebox.ui.account;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.KeyboardUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.zbyxh.R;

public class LoginVerifyCodeActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnSwitchLoginMode)
    TextView btnSwitchLoginMode;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    /**
     * Starts at 86, shown as '+86' by initViews and sent as "86" with each login; in this file
     * only initViews writes it to tvCountryCode.
     */
    int countryCode = 86;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_verify_code_login;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("手机号快捷登录");
        super.initToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        TextActionProvider textActionProvider = (TextActionProvider)
                MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        textActionProvider.setText("注册");
        textActionProvider.setOnClickListener(new RegisterNavigateClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only on RESULT_OK with request code 1002, the same code LoginActivity uses when
        // it starts RegisterActivity.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1002) {
            finish();
        }
    }

    private void initViews() {
        tvCountryCode.setText("+" + countryCode);
        // Set by hand because the watcher is attached only on the next line, after any text
        // already in the field.
        btnDeletePhone.setVisibility(isEmpty(getInputText(etPhone)) ? View.GONE : View.VISIBLE);
        etPhone.addTextChangedListener(this);

        btnGetCode.init(60, new LoginVerifyCodeSendFunction(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btnLogin, R.id.btnDeletePhone, R.id.btnSwitchLoginMode, R.id.llCountryArea})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                submitVerifyCodeLogin();
                return;
            case R.id.btnDeletePhone:
                etPhone.setText("");
                etSecurityCode.setText("");
                return;
            case R.id.btnSwitchLoginMode:
                // finish runs whether or not LoginActivity.start skipped the launch under its 300
                // ms guard.
                LoginActivity.start(context);
                context.finish();
                return;
            case R.id.llCountryArea:
                CountryCodeActivity.start(context, new CountrySelectedListener(this));
                break;
        }
    }

    private void submitVerifyCodeLogin() {
        String phoneNumber = getInputText(etPhone);
        // Both inputs are checked only for emptiness, unlike the 6-character rules on the password
        // screen; the phone error uses a fully transparent ColorDrawable as its icon in place of
        // the default one.
        if (isEmpty(phoneNumber)) {
            etPhone.requestFocus();
            etPhone.setError("请输入手机号", new ColorDrawable(0));
            return;
        }

        String securityCode = getInputText(etSecurityCode);
        if (isEmpty(securityCode)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError("请输入验证码");
            return;
        }

        // The country code travels apart from the number, for example "86" for the default.
        UserManager.getInstance().loginByVerifyCode(context, phoneNumber, securityCode, String.valueOf(countryCode), new LoginVerifyCodeSuccessListener(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only etPhone registers this watcher, so this follows the phone field alone.
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlike LoginActivity, the keyboard is hidden after the base pause has run.
        KeyboardUtil.hideSoftInput(context, etPhone);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posts ShowKeyboardRunnable on the phone field 50 ms later, as LoginActivity does for its
        // username field.
        etPhone.postDelayed(new ShowKeyboardRunnable(this), 50);
    }
}
