/*
 * Loads a URL into the WebView of a PayResultCallback. PayResultCallback posts it with
 * runOnUiThread, since WebView calls must run on the UI thread.
 */
package com.a3733.gamebox.util;

class LoadUrlRunnable implements Runnable {
    final PayResultCallback payCallback;
    final String url;

    LoadUrlRunnable(PayResultCallback payCallback, String returnUrl) {
        this.payCallback = payCallback;
        this.url = returnUrl;
    }

    @Override
    public void run() {
        payCallback.webView.loadUrl(url);
    }
}
