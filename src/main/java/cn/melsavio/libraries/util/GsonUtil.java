/*
 * Hands out utilcode's shared Gson instance; get is an alias for getGson.
 */
package cn.melsavio.libraries.util;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;

/**
 * The shared Gson.
 */
public class GsonUtil {

    public static Gson getGson() {
        return GsonUtils.getGson();
    }

    public static Gson get() {
        return getGson();
    }
}
