/*
 * Reports a Wi-Fi connection through utilcode's NetworkUtils; the context argument is unused.
 */
package cn.melsavio.libraries.util;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Network state.
 */
public class NetworkUtil {

    public static boolean isWifi(Context context) {
        return NetworkUtils.isWifiConnected();
    }
}
