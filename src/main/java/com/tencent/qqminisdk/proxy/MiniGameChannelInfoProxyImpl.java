/*
 * Reports the host app's channel identity to the mini game SDK: the app name from string
 * resources, a fixed version string, and the platform and ams app ids. The two ids are read from
 * AppConfig on first use and then cached in fields. The debug flag is always false and no extra
 * info is given.
 */
package com.tencent.qqminisdk.proxy;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.qq.e.R;
import com.tencent.qqmini.minigame.external.proxy.IMiniGameChannelInfoProxy;

import java.util.Map;

import com.a3733.gamebox.analytics.AppConfig;

public class MiniGameChannelInfoProxyImpl extends IMiniGameChannelInfoProxy {

    public String appName;
    public String appVersion;
    public String platformId;
    public String amsAppId;

    @Override
    public String getAppName() {
        return Utils.getApp().getString(R.string.app_name);
    }

    @Override
    public String getPlatformId() {
        // Re-read from AppConfig while the cached value is null or empty, so an empty config value
        // is fetched again on every call.
        if (TextUtils.isEmpty(platformId)) {
            platformId = AppConfig.get().getPlatformId();
        }
        Log.e("MiniGameChannelInfo", "PlatformId=" + platformId);

        return platformId;
    }

    @Override
    public String getAppVersion() {
        return "6.2.4114";
    }

    @Override
    public String getAmsAppId() {
        // Cached the same way as platformId: fetched again while null or empty.
        if (TextUtils.isEmpty(amsAppId)) {
            amsAppId = AppConfig.get().getAmsAppId();
        }

        return amsAppId;
    }

    @Override
    public boolean isDebugVersion() { //当前是否是调试版本
        return false;
    }

    @Override
    public Map<String, String> getExtInfo() { //接入者的自定义数据，没有则返回null
        return null;
    }
}
