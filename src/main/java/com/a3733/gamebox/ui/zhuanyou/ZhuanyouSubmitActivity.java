/*
 * Collects the role a transfer is paid to and sends it together with the chosen rule. start puts
 * the game and rule in the intent, and initParams reads them back. onCreate hides the date and
 * remark fields of the form, keeps the four remaining fields, and shows the rule's cost, reward
 * and condition above them. The submit button sends the game id, the field texts and the rule id
 * in one request, with the loading dialog shown until the reply.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanZhuanyouRule$DataBean$ListBean;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 提交转游申请 for the game and the chosen rule: the role in the new game it is paid to. The
 * server checks the points and the fields; its refusal is toasted and the form stays.
 */
public class ZhuanyouSubmitActivity extends BaseActivity {

    /**
     * onCreate and submit read game and rule without a null check, so start must be given both.
     */
    public BeanGame game;
    public JBeanZhuanyouRule$DataBean$ListBean rule;
    EditText etGameArea, etRoleName, etRoleId, etContact;

    public static void start(Context context, BeanGame game, JBeanZhuanyouRule$DataBean$ListBean rule) {
        Intent intent = new Intent(context, ZhuanyouSubmitActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("rule", rule);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        game = (BeanGame) getIntent().getSerializableExtra("game");
        rule = (JBeanZhuanyouRule$DataBean$ListBean) getIntent().getSerializableExtra("rule");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("提交转游申请");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form layout has date and remark fields that this request does not send, so they are
        // hidden.
        findViewById(R.id.etDate).setVisibility(View.GONE);
        findViewById(R.id.etRemark).setVisibility(View.GONE);
        etGameArea = findViewById(R.id.etGameArea);
        etRoleName = findViewById(R.id.etRoleName);
        etRoleId = findViewById(R.id.etRoleId);
        etContact = findViewById(R.id.etContact);
        TextView tvInfo = findViewById(R.id.tvInfo);
        tvInfo.setText("转入游戏：" + game.getTitle() + "\n消耗转游点：" + rule.getZydStr()
                + "\n奖励：" + rule.getContent() + "\n条件：" + rule.getRmbStr());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        LoadingUtil.show(this);
        // Field texts go as read, with no check here, and the rule id travels as a string.
        GameApi.getInstance().submitZhuanyou(this, game.getId(), getText(etGameArea), getText(etRoleName),
                getText(etRoleId), String.valueOf(rule.getId()), getText(etContact), new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase bean) {
                        // On success the server's message is shown and the screen closes; on error
                        // only the loading dialog closes, so the typed fields stay for another
                        // try.
                        LoadingUtil.dismiss();
                        ToastUtil.show(activity, bean.getMsg());
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LoadingUtil.dismiss();
                    }
                });
    }
}
