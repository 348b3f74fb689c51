package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 加速游戏 (the games that can be sped up).
 * Only the titled page for now.
 */
public class BtnSpeedupGameListActivity extends BaseActivity {

    public static void start(Context context) {
        ActivityUtil.startActivity(context, new Intent(context, BtnSpeedupGameListActivity.class));
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("加速游戏");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
