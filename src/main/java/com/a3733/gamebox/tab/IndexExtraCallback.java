/*
 * Handles the reply to the extra index request that MainTabActivity sends after creation. On
 * success it copies each server config value into the AppConfig2, ChannelManager and AppConfig
 * singletons, reapplies the theme, and stores the returned notice under the "index" key. Errors
 * are ignored, so whatever config was stored before stays in place.
 */
package com.a3733.gamebox.tab;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.manager.NoticeManager;
import com.a3733.gamebox.analytics.ThemeManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanNotice;
import com.a3733.gamebox.bean.JBeanIndexExtra;

class IndexExtraCallback extends ApiCallback<JBeanIndexExtra> {

    /**
     * Owning screen; its activity field supplies the context passed to NoticeManager.
     */
    final MainTabActivity activity;

    IndexExtraCallback(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    public void onSuccess(JBeanIndexExtra t) {
        JBeanIndexExtra.ConfigsBean configs = t.getData().getConfigs();
        // A null configs block skips every config and theme update, but the notice below is still
        // saved.
        if (configs != null) {
            AppConfig2 config = AppConfig2.getInstance();
            config.setDlConfig(configs.getDlConfig());
            config.setHotGame(configs.getHotGame());
            config.setHotSearch(configs.getHotSearch());
            config.setRankingTab(configs.getRankingTab());
            config.setCardTab(configs.getCardTab());
            config.setKefu(configs.getKefu());

            ChannelManager.getInstance().setChannel(configs.getChannel());

            AppConfig appConfig = AppConfig.getInstance();
            appConfig.setRsaPublicKey(configs.getRsaPublicKey());
            appConfig.setPtbChargeUrl(configs.getPtbChargeUrl());
            appConfig.setSvipUrl(configs.getSvipUrl());
            appConfig.setSvipRenewUrl(configs.getSvipRenewUrl());
            appConfig.setInviteMaxPrize(configs.getInviteMaxPrize());
            // The same center tab value is stored here and also passed to applyTheme below.
            appConfig.setCenterTab(configs.getCenterTab());
            appConfig.setPtbUrl(configs.getPtbUrl());
            appConfig.setGoldUrl(configs.getGoldUrl());

            // 更新页面主题
            ThemeManager.getInstance().applyTheme(configs.getTopBg(), configs.getCenterTab(),
                                                    configs.getTabIcons(), configs.getTabTextColor());
        }

        // 保存公告
        BeanNotice notice = t.getData().getNotice();
        // Runs whether or not configs was present; the notice is passed on as received, even when
        // it is null.
        NoticeManager.getInstance().setNotice(activity.activity, "index", notice);
    }
}
