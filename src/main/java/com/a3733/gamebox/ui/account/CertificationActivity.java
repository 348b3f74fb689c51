/*
 * Collects a real name and an ID number for identity verification. onCreate fills two hint texts
 * and routes submit clicks to CertificationSubmitClick, which receives this activity and can call
 * submitCertification. Each time the screen resumes it closes itself if nobody is logged in,
 * otherwise it asks GameApi for extended user info through CertificationInfoCallback.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class CertificationActivity extends BaseActivity {

    @BindView(R.id.tvHint1)
    TextView tvHint1;
    @BindView(R.id.tvHint2)
    TextView tvHint2;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.btnOk)
    Button btnOk;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("身份认证");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_certification;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHint1.setText("尊敬的用户：\n" +
                "\t\t根据国家规定，游戏用户需登记个人实名信息。信息仅用于国家规定的实名验证，不会用于其它用途且绝对保密！");
        tvHint2.setText("身份信息仅对自己可见，身份信息一经认证，无法修改。");
        bindClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation, so returning here after logging out
        // closes the screen.
        if (UserManager.getInstance().isLogin()) {
            loadCertificationStatus();
        } else {
            finish();
        }
    }

    private void loadCertificationStatus() {
        // Runs on each resume, so the request repeats every time the user comes back to this
        // screen.
        GameApi.getInstance().getUserInfoEx(true, activity, new CertificationInfoCallback(this));
    }

    private void bindClickListener() {
        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CertificationSubmitClick(this));
    }

    final void submitCertification(String realName, String idCard) {
        LoadingUtil.show(activity);
        GameApi.getInstance().certifyUser(realName, idCard, activity, new CertificationCallback(this));
    }
}
