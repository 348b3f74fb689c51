package com.tencent.qqmini.sdk.launcher.model;

import android.os.ResultReceiver;

/**
 * Stand-in for the QQ mini-game SDK's launch parameters (the SDK is not available here): the host's
 * custom info and the receiver the launch result goes to.
 */
public class ExtParams {

    private String customInfo;
    private ResultReceiver resultReceiver;

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public ResultReceiver getResultReceiver() {
        return resultReceiver;
    }

    public void setResultReceiver(ResultReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
    }
}
