package com.a3733.gamebox.ui.user;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 我的礼包 (the gifts the user has taken).
 * Only the titled page for now.
 */
public class MyGiftTabActivity extends BaseActivity {

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的礼包");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
