package com.a3733.gamebox.ui.index;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 动态 (the community posts).
 * Only the titled page for now.
 */
public class DynamicMainActivity extends BaseActivity {

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("动态");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
