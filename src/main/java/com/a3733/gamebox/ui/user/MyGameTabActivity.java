package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 我的游戏, opened on the tab tabIndex.
 * Only the titled page for now.
 */
public class MyGameTabActivity extends BaseActivity {

    public int tabIndex;

    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, MyGameTabActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的游戏");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
