package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's pay task (the Alipay SDK and the Alipay app are not available here).
 * No URL is taken over as an Alipay payment: nothing is paid, the callback is never called and the
 * WebView handles the URL itself.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Always false here. Alipay's returns true for its own H5 pay URLs and handles the payment.
     */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
