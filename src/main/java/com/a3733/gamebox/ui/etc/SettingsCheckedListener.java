/*
 * Reacts to the Wi-Fi-only switch on the settings screen by saving the choice in AppConfig.
 */
package com.a3733.gamebox.ui.etc;

import android.widget.CompoundButton;

import cn.melsavio.libraries.util.NetworkUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.download.DownloadManager;

class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    SettingsCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConfig.getInstance().setWifiOnly(isChecked);
        // Turning the option on while not on Wi-Fi pauses all downloads at once. Turning it off
        // resumes nothing here.
        if (isChecked && !NetworkUtil.isWifi(activity.context)) {
            DownloadManager.getInstance().pauseAll();
        }
    }
}
