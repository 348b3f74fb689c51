/*
 * Applies the startup config from the index response, then leaves the splash screen. When configs
 * are present, they set the channel, the flavor and the feature flags, may show a proxy warning,
 * and may offer to open the installed com.a3733.gamebox package. After that, loading is hidden,
 * enterMain runs and GameApi looks up the returned IP. On error it only hides loading and calls
 * enterMain.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.bean.JBeanIndexExtra;

import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.DialogUtil;

class SplashIndexCallback extends ApiCallback<JBeanIndexExtra>{

    final SplashActivity activity;

    SplashIndexCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.hideLoading();
        activity.enterMain();
    }

    @Override
    public void onSuccess(JBeanIndexExtra jBeanIndexExtra) {
        JBeanIndexExtra.ConfigsBean configsBean = jBeanIndexExtra.getData().getConfigs();
        if (configsBean != null) {
            ChannelManager.getInstance().setChannel(configsBean.getChannel());
            int flavor = configsBean.getFlavor();
            AppConfig.getInstance().setFlavor(flavor);

            AppConfig2 config2 = AppConfig2.getInstance();
            config2.setHideFlags(configsBean.getHideXhTrade(),
                    configsBean.getHideXhRecycle(), configsBean.getHideJfq());
            config2.setRankingTab(configsBean.getRankingTab());
            config2.setShowCoupon(configsBean.isShowCoupon());
            config2.setHideRebate(configsBean.isHideRebate());
            config2.setShowDynamic(configsBean.isShowDynamic());

            // When the activity reports a proxy, disSSL is forced to true so the warning below
            // also shows; otherwise the server's value decides.
            if (activity.isProxyEnabled()) {
                configsBean.setDisSSL(true);
            }
            if (configsBean.isDisSSL()) {
                activity.showProxyWarning();
            }

            // The dialog is offered only when three things hold: the server sets goToBox, this app
            // is not com.a3733.gamebox itself, and that package is installed.
            if (configsBean.isGoToBox() &&
                    !"com.a3733.gamebox".equals(activity.getPackageName()) &&
                    PackageUtil.isInstalled(activity.activity, "com.a3733.gamebox")) {
                // Returning here also skips hideLoading, enterMain and the IP lookup.
                if (activity.activity.isFinishing()) {
                    return;
                }
                if (activity.toast != null) {
                    activity.toast.cancel();
                }

                // enterMain below still runs right after the dialog is shown;
                // SplashUpdateDialogListener handles the confirm.
                DialogUtil.showConfirm(activity.activity,
                        "检测到您已安装更新的版本，点击打开",
                        new SplashUpdateDialogListener(this), false);
            }
        }
        activity.hideLoading();
        activity.enterMain();

        GameApi.getInstance().lookupIp(activity.activity, jBeanIndexExtra.getIp());
    }
}
