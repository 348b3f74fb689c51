/*
 * Applies the debug screen's choices when confirm is clicked. It picks base and test URLs from the
 * checked server radio button and stores them in AppConfig. It then re-initialises the three API
 * clients and HttpConfig with the base URL, overrides the channel if one was typed, shows a toast
 * and closes the screen.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.api.NineGameApi;
import com.a3733.zbyxh.R;

import cn.melsavio.libraries.net.HttpConfig;
import cn.melsavio.libraries.util.ToastUtil;

class DebugConfirmListener implements View.OnClickListener {
    final DebugActivity activity;

    DebugConfirmListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String baseUrl = "";
        String testUrl = "";
        // If none of the listed radio buttons is checked, both URLs keep their initial values.
        switch (activity.rgServer.getCheckedRadioButtonId()) {
            case R.id.rbServerRelease:
                baseUrl = "";
                testUrl = "";
                break;
            case R.id.rbServerClone:
                baseUrl = "";
                testUrl = "";
                break;
            case R.id.rbServerTest:
                baseUrl = "";
                testUrl = "";
                break;
        }

        AppConfig.getInstance().setBaseUrl(baseUrl);
        AppConfig.getInstance().setTestUrl(testUrl);

        // All three clients and HttpConfig get the same base URL, so later requests all go to the
        // chosen server.
        GameApi.getInstance().init(activity.getApplication(), baseUrl);
        ImageUploadApi.getInstance().init(activity.getApplication(), baseUrl);
        NineGameApi.getInstance().init(activity.getApplication(), baseUrl);
        HttpConfig.setBaseUrl(baseUrl);

        String channel = activity.etChannel.getText().toString();
        // A blank channel field leaves the current channel unchanged.
        if (!activity.isEmpty(channel)) {
            ChannelManager.getInstance().setChannel(channel);
        }

        ToastUtil.show(activity.context, "");

        activity.finish();
    }
}
