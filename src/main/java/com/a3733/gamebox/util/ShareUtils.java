package com.a3733.gamebox.util;

import android.content.Context;

import cn.sharesdk.ShareInfo;

/**
 * Declares a static share entry point that takes a Context and a ShareInfo.
 */
public class ShareUtils {

    private static boolean initialized;

    public static void share(Context context, ShareInfo shareInfo) {
    }
}
