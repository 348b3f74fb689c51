package com.a3733.gamebox.ui.user;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 充值记录 (the user's payments).
 * Only the titled page for now.
 */
public class PayRecordListActivity extends BaseActivity {

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("充值记录");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}
