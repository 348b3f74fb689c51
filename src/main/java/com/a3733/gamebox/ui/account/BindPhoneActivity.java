/*
 * Lets the signed-in user link a phone number or, if one is already stored, unlink it, picking the
 * mode from whether UserManager returns a phone in initData. onCreate sets the country code, field
 * states and button text for that mode. It then wires throttled clicks to helper classes that each
 * receive this activity and drive code requests, submission, country choice and clearing the
 * field. bindPhone and unbindPhone show a loading indicator and send phone, code and country code
 * through GameApi.
 */
package com.a3733.gamebox.ui.account;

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
import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    /**
     * Phone number of the current user, read in initData; empty means bind mode, non-empty means
     * unbind mode.
     */
    String token;
    /**
     * Dialling prefix sent with every bind or unbind request: 86 in bind mode, otherwise the
     * prefix stored for the user.
     */
    int countryCode;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Reads token, so initData must have set it before the toolbar is built.
        toolbar.setTitle(isEmpty(token) ? "绑定手机号" : "解绑手机号");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_bind_phone;
    }

    @Override
    protected void initData() {
        token = UserManager.getInstance().getPhone();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isEmpty(token)) {
            countryCode = 86;
        } else {
            // INVISIBLE hides the area but keeps its layout space, and the stored prefix can no
            // longer be tapped and changed.
            llCountryArea.setVisibility(View.INVISIBLE);
            countryCode = UserManager.getInstance().getCountryCode();
        }
        tvCountryCode.setText("+" + countryCode);

        // The listener added next only reacts to later edits, so the starting state is set here.
        btnDeletePhone.setVisibility(isEmpty(getText(etPhone)) ? View.GONE : View.VISIBLE);
        // Added before setText(token) below, so in unbind mode the prefilled number fires
        // onTextChanged and shows the clear button even though the field is disabled.
        etPhone.addTextChangedListener(this);

        if (isEmpty(token)) {
            btnOk.setText("绑定手机");
        } else {
            etPhone.setEnabled(false);
            etPhone.setText(token);
            etSecurityCode.requestFocus();
            btnOk.setText("解绑手机");
        }

        btnGetCode.init(60, new BindPhoneCodeFunction(this));

        // throttleFirst passes only the first click in each 500 ms window: clicks at 0, 200 and
        // 600 ms deliver the ones at 0 and 600.
        RxView.clicks(btnOk)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new BindPhoneSubmitConsumer(this));

        RxView.clicks(llCountryArea)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new BindPhoneCountryClick(this));

        RxView.clicks(btnDeletePhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new BindPhoneClearClick(this));
    }

    final void bindPhone(String phone, String code) {
        LoadingUtil.show(activity);
        // The prefix goes out as a decimal string, so 86 is sent as "86".
        GameApi.getInstance().bindPhone(phone, code, String.valueOf(countryCode), activity, new BindPhoneCallback(this));
    }

    final void unbindPhone(String phone, String code) {
        LoadingUtil.show(activity);
        GameApi.getInstance().unbindPhone(phone, code, String.valueOf(countryCode), activity, new BindPhoneFinishCallback(this));
    }

    final void loadBindStatus() {
        GameApi.getInstance().getUserInfo(true, activity, new BindPhoneUserCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the clear button only while the field holds text: typing one digit shows it,
        // deleting the last one hides it.
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen is paused.
        KeyboardUtil.hide(activity, etPhone);
    }
}
