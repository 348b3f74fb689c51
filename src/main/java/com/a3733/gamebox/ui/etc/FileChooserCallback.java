/*
 * Relays the photo picker's result back to the WebView file chooser. A chosen path becomes a
 * single file URI, and a cancel becomes an empty array.
 */
package com.a3733.gamebox.ui.etc;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.a3733.gamebox.analytics.ImageUploadCallback;

import java.io.File;

class FileChooserCallback implements ImageUploadCallback {

    final FullScreenChromeClient chromeClient;
    final ValueCallback callback;

    FileChooserCallback(FullScreenChromeClient chromeClient, ValueCallback filePathCallback) {
        this.chromeClient = chromeClient;
        this.callback = filePathCallback;
    }

    @Override
    public void onFileChosen(String imageFile) {
        // The activity's pending reference is cleared before answering, so
        // FileChooserResetRunnable will not answer this same callback a second time.
        chromeClient.activity.filePathCallback = null;
        File file = new File(imageFile);
        Uri uri = Uri.fromFile(file);
        callback.onReceiveValue(new Uri[]{uri});
    }

    @Override
    public void onFileCancelled(String imageFile) {
        chromeClient.activity.filePathCallback = null;
        callback.onReceiveValue(new Uri[0]);
    }
}
