package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 热门评论 of the game named appName (the comment list's game).
 */
public class GameHotCommentsActivity extends BaseActivity {

    public String appName;

    public static void start(Context context, String appName) {
        Intent intent = new Intent(context, GameHotCommentsActivity.class);
        intent.putExtra("appName", appName);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        appName = getIntent().getStringExtra("appName");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("热门评论");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
