/*
 * Receives the hot-list detail response and opens the H5 page with the title captured at request
 * time and the body returned by the server.
 */
package com.a3733.gamebox.adapter;

import android.text.TextUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.tab.fragment.home.HomeHotH5Activity;

class HomeHotH5Callback extends ApiCallback<JBeanHomeHotDetail> {

    final HomeHotAdapter adapter;
    final String title;

    HomeHotH5Callback(HomeHotAdapter adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }

    /**
     * The page opens only when the response, its result and a non-empty main body are all present;
     * any missing piece ends the call silently.
     */
    @Override
    public void onSuccess(JBeanHomeHotDetail jBeanHomeHotDetail) {
        if (jBeanHomeHotDetail == null)
            return;
        JBeanHomeHotDetail.ResultBean resultBean = jBeanHomeHotDetail.getResult();
        if (resultBean == null)
            return;
        String mainBody = resultBean.getMainBody();
        if (TextUtils.isEmpty(mainBody))
            return;

        HomeHotH5Activity.start(adapter.activity, title, mainBody);
    }

    /**
     * Failures are ignored, so the user sees no message and no screen opens.
     */
    @Override
    public void onError(int errorCode, String msg) {
    }
}
