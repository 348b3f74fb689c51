/*
 * Dialog that binds a phone number when the account has none, or unbinds the stored one. initViews
 * reads the phone from UserManager, and that value picks the mode: the title, whether the phone
 * field is editable, and whether the country area is shown. Commit, cancel, delete and
 * country-area clicks go to consumer classes that hold this dialog, each throttled to one click
 * per second. bindPhone and unbindPhone show a loading indicator and send the phone, code and
 * country code to GameApi with a callback object.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class BindPhoneDialog extends BaseDialog implements TextWatcher {

    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    /**
     * Set from UserManager in initViews; null or empty means bind mode, and anything else means
     * unbind mode.
     */
    String phone;
    // set in initViews(), which runs from the super constructor, so no initializer here
    int countryCode;

    public BindPhoneDialog(Activity context) {
        super(context);
    }

    @Override
    protected String getDialogTitle() {
        // Title means "bind phone number" in bind mode and "unbind phone number" in unbind mode.
        return isEmpty(phone) ? "绑定手机号" : "解绑手机号";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_phone;
    }

    @Override
    protected void initViews() {
        phone = UserManager.getInstance().getPhone();
        // An account with a phone shows it locked, moves focus to the code field, uses the
        // account's country code and hides the country picker.
        if (!isEmpty(phone)) {
            edtPhone.setText(phone);
            edtPhone.setEnabled(false);
            edtCode.requestFocus();
            countryCode = UserManager.getInstance().getCountryCode();
            llCountryArea.setVisibility(View.GONE);
        } else {
            // Bind mode starts with 86 as the default country code.
            countryCode = 86;
        }
        // For example, 86 is shown as "+86".
        tvCountryCode.setText("+" + countryCode);
    }

    @Override
    protected void initListeners() {
        edtPhone.addTextChangedListener(this);
        btnGetCode.init(60, new GetCodeCallback(this));

        // Throttling keeps a quick double tap from sending two requests.
        RxView.clicks(btnCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CommitClickConsumer(this));
        
        RxView.clicks(btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CancelClickConsumer(this));

        RxView.clicks(btnDeletePhone)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new DeletePhoneClickConsumer(this));

        RxView.clicks(llCountryArea)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CountryAreaClickConsumer(this));
    }

    final void bindPhone(final String phone, final String code) {
        LoadingUtil.show(activity);

        // The country code is sent as a decimal string, e.g. 86 becomes "86".
        GameApi.getInstance().bindPhone(phone, code, String.valueOf(countryCode),
                activity, new BindPhoneCallback(this));
    }

    final void unbindPhone(final String phone, final String code) {
        LoadingUtil.show(activity);

        GameApi.getInstance().unbindPhone(phone, code, String.valueOf(countryCode),
                activity, new UnbindPhoneCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only in bind mode. count is the number of characters this edit inserted, not the total
        // length, so the button shows after typing and hides after a deletion.
        if (isEmpty(phone))
            btnDeletePhone.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }
}
