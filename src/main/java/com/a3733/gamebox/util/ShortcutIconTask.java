/*
 * Runs on the main thread and turns a downloaded icon into a home shortcut using the request's
 * url, title and toast flag.
 */
package com.a3733.gamebox.util;

import android.graphics.Bitmap;

class ShortcutIconTask implements Runnable {
    final ShortcutIconRequest request;
    final Bitmap bitmap;

    ShortcutIconTask(ShortcutIconRequest request, Bitmap bitmap) {
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // A null bitmap means the icon couldn't be decoded, so no shortcut is made.
        if (bitmap != null)
            ShortcutUtils.createHomeShortcut(this.request.activity, this.request.url, this.bitmap, this.request.title, this.request.showToast);
    }
}
