/*
 * Carries the start-up answer: the JBeanBase head, a top-level ip string beside data, and a
 * DataBean holding the configuration and a BeanNotice. ConfigsBean gathers switches, tab numbers,
 * URLs, colours and nested customer-service settings. Its fields are independent, each with its
 * own getter and setter, so each can be read on its own and any may be unset. QuestionBean stands
 * apart, holding only a title.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/index/extra: the app configuration sent at start-up, the notice and the client IP
 * as the server saw it.
 */
public class JBeanIndexExtra extends JBeanBase implements Serializable {

    private DataBean data;
    /**
     * ip sits on the outer object, not inside data, so getIp() can be read even when data is null.
     */
    private String ip;

    public DataBean getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Configuration and notice.
     */
    public static class DataBean implements Serializable {

        private ConfigsBean configs;
        /**
         * notice and configs are filled independently, so either may be null while the other is
         * set.
         */
        private BeanNotice notice;

        public ConfigsBean getConfigs() {
            return configs;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }
    }

    /**
     * Server-side switches and URLs. The values are handed on as they come to AppConfig,
     * AppConfig2, ChannelManager and ThemeManager.
     */
    public static class ConfigsBean implements Serializable {

        /**
         * cardTab, centerTab and rankingTab are ints, not booleans, and this class gives their
         * values no meaning; the reading side decides what each number selects.
         */
        private int cardTab;
        private int centerTab;
        /**
         * Text as received; nothing here compares it with a local channel.
         */
        private String channel;
        /**
         * 关闭 SSL 校验；开代理时也会被置为 true
         */
        private boolean disSSL;
        /**
         * 下载方式
         */
        private int dlConfig;
        /**
         * An int that reads 0 when never set, so an unset flavor looks the same as a real 0.
         */
        private int flavor;
        /**
         * goldUrl, ptbUrl, ptbChargeUrl, svipUrl and svipRenewUrl are plain strings; nothing here
         * checks they are well-formed, so opening one must handle null or bad text.
         */
        private String goldUrl;
        private boolean goToBox;
        /**
         * hideJfq, hideXhRecycle and hideXhTrade are ints, while hideRebate beside them is a
         * boolean, so each test must use the right type; no value range is checked here.
         */
        private int hideJfq;
        private boolean hideRebate;
        private int hideXhRecycle;
        private int hideXhTrade;
        /**
         * hotGame, hotSearch and inviteMaxPrize are single strings, not lists, and nothing here
         * splits them.
         */
        private String hotGame;
        private String hotSearch;
        private String inviteMaxPrize;
        /**
         * 客服配置
         */
        private BeanConfigKefu kefu;
        private String ptbChargeUrl;
        private String ptbUrl;
        private int rankingTab;
        /**
         * The key arrives as text; building a key object from it, and handling null or malformed
         * text, is left to the reader.
         */
        private String rsaPublicKey;
        /**
         * showCoupon and showDynamic default to false, so a feature gated on them stays hidden
         * when they are never set.
         */
        private boolean showCoupon;
        private boolean showDynamic;
        private String svipRenewUrl;
        private String svipUrl;
        /**
         * An ordered list; nothing here ties its length to the number of tabs, so check its size
         * before indexing.
         */
        private List<String> tabIcons;
        /**
         * tabTextColor and topBg are text as sent; the reader must parse any colour and cope with
         * null or bad formats.
         */
        private String tabTextColor;
        private String topBg;

        public int getCardTab() {
            return cardTab;
        }

        public int getCenterTab() {
            return centerTab;
        }

        public String getChannel() {
            return channel;
        }

        /**
         * An int with no range check here; 0 when never set.
         */
        public int getDlConfig() {
            return dlConfig;
        }

        public int getFlavor() {
            return flavor;
        }

        public String getGoldUrl() {
            return goldUrl;
        }

        public int getHideJfq() {
            return hideJfq;
        }

        public int getHideXhRecycle() {
            return hideXhRecycle;
        }

        public int getHideXhTrade() {
            return hideXhTrade;
        }

        public String getHotGame() {
            return hotGame;
        }

        public String getHotSearch() {
            return hotSearch;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public String getPtbChargeUrl() {
            return ptbChargeUrl;
        }

        public String getPtbUrl() {
            return ptbUrl;
        }

        public int getRankingTab() {
            return rankingTab;
        }

        public String getRsaPublicKey() {
            return rsaPublicKey;
        }

        public String getSvipRenewUrl() {
            return svipRenewUrl;
        }

        public String getSvipUrl() {
            return svipUrl;
        }

        public List<String> getTabIcons() {
            return tabIcons;
        }

        public String getTabTextColor() {
            return tabTextColor;
        }

        public String getTopBg() {
            return topBg;
        }

        public boolean isDisSSL() {
            return disSSL;
        }

        public boolean isGoToBox() {
            return goToBox;
        }

        public boolean isHideRebate() {
            return hideRebate;
        }

        public boolean isShowCoupon() {
            return showCoupon;
        }

        public boolean isShowDynamic() {
            return showDynamic;
        }

        public void setCardTab(int cardTab) {
            this.cardTab = cardTab;
        }

        public void setCenterTab(int centerTab) {
            this.centerTab = centerTab;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        /**
         * With a setter present, code holding this object can change the flag after it arrives, so
         * later readers see the last value set rather than the one received.
         */
        public void setDisSSL(boolean disSSL) {
            this.disSSL = disSSL;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        public void setFlavor(int flavor) {
            this.flavor = flavor;
        }

        public void setGoldUrl(String goldUrl) {
            this.goldUrl = goldUrl;
        }

        public void setGoToBox(boolean goToBox) {
            this.goToBox = goToBox;
        }

        public void setHideJfq(int hideJfq) {
            this.hideJfq = hideJfq;
        }

        public void setHideRebate(boolean hideRebate) {
            this.hideRebate = hideRebate;
        }

        public void setHideXhRecycle(int hideXhRecycle) {
            this.hideXhRecycle = hideXhRecycle;
        }

        public void setHideXhTrade(int hideXhTrade) {
            this.hideXhTrade = hideXhTrade;
        }

        public void setHotGame(String hotGame) {
            this.hotGame = hotGame;
        }

        public void setHotSearch(String hotSearch) {
            this.hotSearch = hotSearch;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }

        public void setPtbChargeUrl(String ptbChargeUrl) {
            this.ptbChargeUrl = ptbChargeUrl;
        }

        public void setPtbUrl(String ptbUrl) {
            this.ptbUrl = ptbUrl;
        }

        public void setRankingTab(int rankingTab) {
            this.rankingTab = rankingTab;
        }

        public void setRsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }

        public void setShowCoupon(boolean showCoupon) {
            this.showCoupon = showCoupon;
        }

        public void setShowDynamic(boolean showDynamic) {
            this.showDynamic = showDynamic;
        }

        public void setSvipRenewUrl(String svipRenewUrl) {
            this.svipRenewUrl = svipRenewUrl;
        }

        public void setSvipUrl(String svipUrl) {
            this.svipUrl = svipUrl;
        }

        public void setTabIcons(List<String> tabIcons) {
            this.tabIcons = tabIcons;
        }

        public void setTabTextColor(String tabTextColor) {
            this.tabTextColor = tabTextColor;
        }

        public void setTopBg(String topBg) {
            this.topBg = topBg;
        }
    }

    /**
     * One question row of MyItBoAdapter, shown through data binding.
     */
    public static class QuestionBean implements Serializable {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
