/*
 * Applies the index-extra response to the app-wide singletons after MainZybActivity's request
 * returns. On success, a non-null configs block is copied field by field into AppConfig2,
 * ChannelManager, AppConfig and ThemeManager. The response's notice is then handed to
 * NoticeManager under the "index" key for the activity. An error leaves every singleton as it was.
 */
package com.a3733.gamebox.zyb;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.manager.NoticeManager;
import com.a3733.gamebox.analytics.ThemeManager;
import com.a3733.gamebox.bean.BeanNotice;
import com.a3733.gamebox.bean.JBeanIndexExtra;

class IndexExtraCallback extends ApiCallback<JBeanIndexExtra> {

    final MainZybActivity activity;

    IndexExtraCallback(MainZybActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanIndexExtra jsonBean) {
        JBeanIndexExtra.ConfigsBean configs = jsonBean.getData().getConfigs();
        // With no configs block none of the setters run, so the singletons keep whatever they held
        // before; the notice below is still shown.
        if (configs != null) {

            // AppConfig2
            AppConfig2 appConfig2 = AppConfig2.getInstance();
            appConfig2.setDlConfig(configs.getDlConfig());
            appConfig2.setHotGame(configs.getHotGame());
            appConfig2.setHotSearch(configs.getHotSearch());
            appConfig2.setRankingTab(configs.getRankingTab());
            appConfig2.setCardTab(configs.getCardTab());
            appConfig2.setKefu(configs.getKefu());

            // 渠道
            ChannelManager.getInstance().setChannel(configs.getChannel());

            // AppConfig
            AppConfig appConfig = AppConfig.getInstance();
            appConfig.setRsaPublicKey(configs.getRsaPublicKey());
            appConfig.setPtbChargeUrl(configs.getPtbChargeUrl());
            appConfig.setSvipUrl(configs.getSvipUrl());
            appConfig.setSvipRenewUrl(configs.getSvipRenewUrl());
            appConfig.setInviteMaxPrize(configs.getInviteMaxPrize());
            // centerTab goes to AppConfig here and to ThemeManager below, so both read the same
            // value from one response.
            appConfig.setCenterTab(configs.getCenterTab());
            appConfig.setPtbUrl(configs.getPtbUrl());
            appConfig.setGoldUrl(configs.getGoldUrl());

            // 主题
            ThemeManager.getInstance().setTheme(
                    configs.getTopBg(), configs.getCenterTab(),
                    configs.getTabIcons(), configs.getTabTextColor());

        }

        // Runs whether or not configs was present; jsonBean.getData() is read a second time here
        // and must be non-null.
        BeanNotice notice = jsonBean.getData().getNotice();
        NoticeManager.getInstance().show(activity.mActivity, "index", notice);
    }

    /**
     * Failures bring no retry and no message, and no earlier config is cleared.
     */
    @Override
    public void onError(int errCode, String msg) {
    }

}
