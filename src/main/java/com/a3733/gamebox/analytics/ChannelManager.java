/*
 * getChannel resolves the current channel in three steps: the stored override, then the manifest
 * CHANNEL value, then "default". The manifest value is read once through getMetaData and cached in
 * rawChannel.
 */
package com.a3733.gamebox.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * 渠道号。包里打的原始渠道在 manifest 的 meta-data（CHANNEL、BROTHER_CHANNEL）中；服务端可以改写
 * 当前渠道，改写后的值保存在 SharedPreferences。
 */
public class ChannelManager {

    private static final ChannelManager INSTANCE = new ChannelManager();
    private static final String DEFAULT_CHANNEL = "default";

    private String rawChannel;

    private ChannelManager() {
    }

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    /** 服务端改写过的渠道优先，其次是包里的渠道。 */
    public String getChannel() {
        Context app = Utils.getApp();
        String channel = app.getSharedPreferences("channel", Context.MODE_PRIVATE).getString("channel", null);
        if (TextUtils.isEmpty(channel)) channel = getRawChannel(app);
        // Example: with no override and CHANNEL "" in the manifest, the result is "default"; with
        // override "x", the result is "x" whatever the manifest says.
        return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
    }

    /** 空值不覆盖已有渠道。 */
    public void setChannel(String channel) {
        if (TextUtils.isEmpty(channel)) return;
        Utils.getApp().getSharedPreferences("channel", Context.MODE_PRIVATE).edit().putString("channel", channel).apply();
    }

    /** 包里的渠道不会变，读一次后缓存。 */
    public String getRawChannel(Context context) {
        if (rawChannel == null) {
            // A missing key caches "", which is not null, so the manifest is not read again.
            rawChannel = getMetaData(context, "CHANNEL", "");
        }
        return rawChannel;
    }

    /** 兄弟包的渠道，没有时为 "empty"。 */
    public String getBrotherChannel(Context context) {
        return getMetaData(context, "BROTHER_CHANNEL", "empty");
    }

    private static String getMetaData(Context context, String key, String def) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            // String.valueOf also covers meta-data the platform parses as a number, such as a
            // purely numeric channel, which Bundle.get returns as an Integer.
            return value == null ? def : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the default is returned.
            return def;
        }
    }
}
