package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 搜索 of games. The search button the home page passes is not used for a transition here.
 */
public class SearchActivity extends BaseActivity {

    public static void start(Activity activity, View searchView) {
        ActivityUtil.startActivity(activity, new Intent(activity, SearchActivity.class));
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("搜索");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
