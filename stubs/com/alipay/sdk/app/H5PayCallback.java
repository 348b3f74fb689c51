package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * Stand-in for the Alipay SDK's H5 pay callback (the Alipay SDK is not served), implemented by the
 * app's PayResultCallback. The stand-in PayTask never calls it.
 */
public interface H5PayCallback {

    void onPayResult(H5PayResultModel result);
}
