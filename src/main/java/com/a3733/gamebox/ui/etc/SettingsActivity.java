/*
 * Builds the settings page at runtime: the plain page layout gets a heading, and one switch is
 * added under it. The switch's state is read from AppConfig's wifi-only value, and its changes are
 * handed to SettingsCheckedListener.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 设置: download over Wi-Fi only (turning it on off Wi-Fi pauses the running downloads).
 */
public class SettingsActivity extends BaseActivity {

    public SwitchCompat switchWifiOnly;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("设置");
        // The title is set before super.initToolbar, so the toolbar already carries it when the
        // base sets it up.
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText("下载设置");

        // Converts 16dp to pixels: at density 3.0 this is 48 px, and at 1.5 it is 24 px, truncated
        // to an int.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        switchWifiOnly = new SwitchCompat(this);
        switchWifiOnly.setText("仅在WiFi下下载");
        switchWifiOnly.setPadding(padding, padding, padding, padding);
        // Checked before the listener is attached, so showing the stored value does not fire a
        // change.
        switchWifiOnly.setChecked(AppConfig.getInstance().isWifiOnly());
        switchWifiOnly.setOnCheckedChangeListener(new SettingsCheckedListener(this));
        LinearLayout layoutContent = findViewById(R.id.layoutContent);
        layoutContent.addView(switchWifiOnly);
    }
}
