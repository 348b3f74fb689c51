package com.sdk.core.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Stand-in for the location SDK's helper class (that SDK is not served): the two members GpsLocator
 * uses, done with the Android calls they stand for.
 */
public final class SdkUtils {

    private SdkUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
