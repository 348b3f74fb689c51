package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * The games of one type (BT and the other list actions), titled by the action.
 * Only the titled page for now.
 */
public class BtnBtGameListActivity extends BaseActivity {

    public String type;
    public String title;

    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, BtnBtGameListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(isEmpty(title) ? "游戏列表" : title);
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
