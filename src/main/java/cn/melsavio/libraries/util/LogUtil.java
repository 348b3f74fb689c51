/*
 * Writes debug lines through android.util.Log, using a fixed tag when no owner is given.
 */
package cn.melsavio.libraries.util;

import android.util.Log;

/**
 * Debug log lines.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into "null" instead of passing null on to Log.
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Logs under the owner's class name.
     */
    public static void log(Object owner, String msg) {
        d(owner == null ? TAG : owner.getClass().getSimpleName(), msg);
    }

    /**
     * Logs the object as JSON.
     */
    public static void logObject(Object object) {
        // Serialises with the shared Gson from GsonUtil.
        d(TAG, GsonUtil.getGson().toJson(object));
    }
}
