/*
 * Collects a rebate claim for one rebate game and one account. start passes the game, account and
 * pay sum as extras to startActivityForResult, and initParams reads them back. onCreate shows them
 * read-only above the form and fills in today's date. Submitting sends the game's id and package
 * name, the account id and the six field texts in one request. On success it toasts the server's
 * message and closes with RESULT_OK, which FanliMainActivity reads.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 填写返利申请 for the picked account of a rebate game: the day paid and the role paid for. The
 * server checks them; its refusal is toasted and the form stays, a claim made closes with RESULT_OK.
 */
public class FanliSubmitActivity extends BaseActivity {

    /**
     * fanli and account must be present: onCreate and submit dereference them without checks.
     */
    JBeanFanli.BeanFanli fanli;
    XiaoHaoAllPlayerList account;
    float paySum;
    EditText etDate, etGameArea, etRoleName, etRoleId, etContact, etRemark;

    public static void start(Activity activity, JBeanFanli.BeanFanli fanli, XiaoHaoAllPlayerList account, float paySum, int requestCode) {
        Intent intent = new Intent(activity, FanliSubmitActivity.class);
        intent.putExtra("fanli", fanli);
        intent.putExtra("account", account);
        intent.putExtra("paySum", paySum);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initParams() {
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra("fanli");
        account = (XiaoHaoAllPlayerList) getIntent().getSerializableExtra("account");
        // A missing pay sum reads as 0.
        paySum = getIntent().getFloatExtra("paySum", 0);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("返利申请");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etDate = findViewById(R.id.etDate);
        etGameArea = findViewById(R.id.etGameArea);
        etRoleName = findViewById(R.id.etRoleName);
        etRoleId = findViewById(R.id.etRoleId);
        etContact = findViewById(R.id.etContact);
        etRemark = findViewById(R.id.etRemark);
        TextView tvInfo = findViewById(R.id.tvInfo);
        // The 0.## pattern drops trailing zeros and keeps at most two decimals: 128.0 shows as
        // 128, and 12.5 shows as 12.5.
        tvInfo.setText("游戏：" + fanli.getGame().getTitle() + "\n小号：" + account.getNickname()
                + "\n累计充值：" + new DecimalFormat("0.##").format(paySum) + "元");
        // Defaults the day paid to the device's current date, as year-month-day with zero-padded
        // month and day.
        etDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        BeanGame game = fanli.getGame();
        // The loading dialog is dismissed in both callbacks, so it does not stay up once the
        // server has answered.
        LoadingUtil.show(this);
        // The account id is sent as a string. Each field's text is read when submit is tapped and
        // sent without local checks.
        GameApi.getInstance().submitRebate(this, game.getId(), game.getPackageName(), String.valueOf(account.getId()),
                getText(etDate), getText(etGameArea), getText(etRoleName), getText(etRoleId), getText(etContact),
                getText(etRemark), new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase bean) {
                        LoadingUtil.dismiss();
                        ToastUtil.show(activity, bean.getMsg());
                        // The result is set before finish, so the caller's onActivityResult
                        // receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Only the loading dialog is closed here; the form keeps its input for
                        // another try.
                        LoadingUtil.dismiss();
                    }
                });
    }
}
