/*
 * Edits the user's nickname. onCreate prefills the field from the cached user when there is one
 * and sends throttled OK clicks to NicknameSaveListener, which gets this activity and can call
 * changeNickname. changeNickname shows a loading indicator and posts the name to GameApi with
 * ChangeInfoCallback.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ChangeUserInfoActivity extends BaseActivity {

    @BindView(R.id.etNickname)
    EditText etNickname;
    @BindView(R.id.btnOk)
    Button btnOk;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("修改资料");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_change_userinfo;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BeanUser beanMyUser = UserManager.getInstance().getUser();
        // With no cached user the field simply starts empty.
        if (beanMyUser != null) {
            etNickname.setText(beanMyUser.getNickname());
        }

        RxView.clicks(btnOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new NicknameSaveListener(this));
    }

    void changeNickname(String nickname) {
        LoadingUtil.show(activity);
        GameApi.getInstance().changeNickname(nickname, activity, new ChangeInfoCallback(this));
    }
}
