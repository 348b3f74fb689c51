/*
 * Reads and writes strings in a named private SharedPreferences file. apply saves in the
 * background, and a missing key reads back as the fixed marker string.
 */
package com.a.a.location;

import android.content.Context;

/**
 * 定位用的 SharedPreferences 读写：按文件名存取字符串，没有的键读出 "_default_"。
 */
class PrefsUtil {

    static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "_default_");
    }

    static void putString(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
