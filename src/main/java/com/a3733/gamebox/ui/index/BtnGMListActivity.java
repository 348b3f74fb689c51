package com.a3733.gamebox.ui.index;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * GM游戏 (type 43).
 * Only the titled page for now.
 */
public class BtnGMListActivity extends BaseActivity {

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("GM游戏");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
