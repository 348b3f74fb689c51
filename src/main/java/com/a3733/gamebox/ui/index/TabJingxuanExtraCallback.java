/*
 * Spreads the home tab's configuration response across app-wide singletons and then shows the home
 * notice. When the configs block is present, download, hot game, search, tab and service settings
 * go to AppConfig2. The channel goes to ChannelManager, the public key and several URLs to
 * AppConfig, and the theme data to ThemeManager. The notice is shown whether or not configs came
 * back. onError is empty, so a failed request changes no setting.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanNotice;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.manager.NoticeManager;
import com.a3733.gamebox.analytics.ThemeManager;

/**
 * 首页配置
 */
class TabJingxuanExtraCallback extends ApiCallback<JBeanIndexExtra> {

    final TabJingxuanFragment fragment;

    TabJingxuanExtraCallback(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(JBeanIndexExtra bean) {
        JBeanIndexExtra.ConfigsBean dataBean = bean.getData().getConfigs();
        // Missing configs skip every setter below, leaving current values as they are.
        if (dataBean != null) {
            AppConfig2 appConfig2 = AppConfig2.getInstance();
            appConfig2.setDlConfig(dataBean.getDlConfig());
            appConfig2.setHotGame(dataBean.getHotGame());
            appConfig2.setHotSearch(dataBean.getHotSearch());
            appConfig2.setRankingTab(dataBean.getRankingTab());
            appConfig2.setCardTab(dataBean.getCardTab());
            appConfig2.setKefu(dataBean.getKefu());

            ChannelManager.getInstance().setChannel(dataBean.getChannel());

            AppConfig appConfig = AppConfig.getInstance();
            appConfig.setRsaPublicKey(dataBean.getRsaPublicKey());
            appConfig.setPtbChargeUrl(dataBean.getPtbChargeUrl());
            appConfig.setSvipUrl(dataBean.getSvipUrl());
            appConfig.setSvipRenewUrl(dataBean.getSvipRenewUrl());
            appConfig.setInviteMaxPrize(dataBean.getInviteMaxPrize());
            // The same center tab value also goes to ThemeManager below.
            appConfig.setCenterTab(dataBean.getCenterTab());
            appConfig.setPtbUrl(dataBean.getPtbUrl());
            appConfig.setGoldUrl(dataBean.getGoldUrl());

            ThemeManager.getInstance().updateTheme(dataBean.getTopBg(), dataBean.getCenterTab(),
                    dataBean.getTabIcons(), dataBean.getTabTextColor());
        }

        BeanNotice notice = bean.getData().getNotice();
        // The notice is passed under the key "index" even when it is null.
        NoticeManager.getInstance().showNotice(fragment.activity, "index", notice);

    }

} // end class
