package com.a3733.gamebox.ui.zhuanyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouRule$DataBean$ListBean;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 提交转游申请 for the game and the chosen rule.
 */
public class ZhuanyouSubmitActivity extends BaseActivity {

    public BeanGame game;
    public JBeanZhuanyouRule$DataBean$ListBean rule;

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
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvContent = findViewById(R.id.tvContent);
        if (game != null && rule != null) tvContent.setText(game.getTitle() + "\n" + rule.getContent());
    }
}
