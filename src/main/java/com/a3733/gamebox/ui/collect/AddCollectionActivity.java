/*
 * Opens a screen with its own layout and a toolbar titled 创建合集. It adds no behaviour beyond what
 * BaseActivity gives through getLayoutId and initToolbar.
 */
package com.a3733.gamebox.ui.collect;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 创建合集: the screen the collection list's add button opens (a plain page here).
 */
public class AddCollectionActivity extends BaseActivity {

    public static void start(Context context) {
        // Builds an explicit Intent, whereas WelcomeActivity.start passes only the class to
        // ActivityUtil.
        ActivityUtil.startActivity(context, new Intent(context, AddCollectionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_collection;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("创建合集");
        super.initToolbar(toolbar);
    }
}
