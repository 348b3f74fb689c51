/*
 * Shows a server radio group and a channel field from activity_debug. Nothing is applied until the
 * 确定 button. Its DebugConfirmListener receives this activity and through it the public rgServer
 * and etChannel.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 调试: picks the server (release, clone, test) and optionally a channel; 确定 applies them.
 */
public class DebugActivity extends BaseActivity {

    public RadioGroup rgServer;
    public EditText etChannel;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("调试");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rgServer = findViewById(R.id.rgServer);
        etChannel = findViewById(R.id.etChannel);
        findViewById(R.id.btnOk).setOnClickListener(new DebugConfirmListener(this));
    }
}
