/*
 * HTTP request that downloads a shortcut icon and decodes the response body into a Bitmap. It then
 * posts ShortcutIconTask to the main looper, so the shortcut is created there whatever thread
 * parses the response. The fields carry the target URL, title and toast flag through to that task.
 * The returned empty string is the request's result value.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import cn.melsavio.libraries.http.HttpCallback;
import cn.melsavio.libraries.http.HttpRequest;

import java.io.InputStream;
import java.util.Map;

final class ShortcutIconRequest extends HttpRequest {
    final Activity activity;
    final String url;
    final String title;
    final boolean showToast;

    ShortcutIconRequest(Activity context, String urlStr, Map<String, String> params, HttpCallback httpCallback, Activity activity, String url, String title, boolean showToast) {
        super(context, urlStr, params, httpCallback);
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.showToast = showToast;
    }

    @Override
    protected String parseResponse(InputStream is) {
        // decodeStream returns null for data it can't decode. ShortcutIconTask then skips the
        // shortcut.
        Bitmap bm = BitmapFactory.decodeStream(is);
        new Handler(Looper.getMainLooper()).post(new ShortcutIconTask(this, bm));
        return "";
    }
}
