package com.a3733.gamebox.ui.manage;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 应用管理 (downloads, installed games, updates), opened on the tab tabIndex.
 * Only the titled page for now.
 */
public class AppManagerActivity extends BaseActivity {

    public int tabIndex;

    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, AppManagerActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("应用管理");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
