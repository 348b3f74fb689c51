/*
 * Answers, with an empty result, any file-chooser callbacks the full-screen web activity still
 * holds. It does nothing if the activity is finishing.
 */
package com.a3733.gamebox.ui.etc;

import android.net.Uri;

class FileChooserResetRunnable implements Runnable {

    final FullScreenWebViewActivity activity;

    FileChooserResetRunnable(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }

        // Each answer sits in its own try/catch, so an exception from one callback does not stop
        // the other from being answered.
        if (activity.filePathCallback != null) {
            try {
                activity.filePathCallback.onReceiveValue(new Uri[0]);
            } catch (Exception e) {
            }
        }

        if (activity.uploadMessage != null) {
            try {
                activity.uploadMessage.onReceiveValue(null);
            } catch (Exception e) {
            }
        }
    }
}
