package com.a3733.gamebox.ui.index;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 赚金币 (the ways to earn gold).
 * Only the titled page for now.
 */
public class BtnMakeGoldActivity extends BaseActivity {

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("赚金币");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
