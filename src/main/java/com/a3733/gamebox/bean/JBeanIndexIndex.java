/*
 * Carries the featured tab's payload. The outer class adds one data field to what it inherits from
 * JBeanBase. DataBean groups the blocks the tab draws, and each block's rows have their own bean
 * type. Getters return the stored references without copying, so changing a returned list changes
 * this response. Java serialization of a JBeanIndexIndex writes DataBean and everything it
 * reaches, so it only succeeds if every element type held here is Serializable too.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/index/index: everything the featured tab shows.
 */
public class JBeanIndexIndex extends JBeanBase implements Serializable {

    /**
     * Null until set, and every block hangs off it, so check it before reading any list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Featured tab content.
     */
    public static class DataBean implements Serializable {

        private List<BannerBean> banner;
        private List<BeanGame> gameList;
        /**
         * gridAction, hotActivity, tabAction and userCenterAction share the BeanAction element
         * type, so within this class the only thing that tells them apart is which list holds
         * them.
         */
        private List<BeanAction> gridAction;
        private List<BeanAction> hotActivity;
        /**
         * One object rather than a list, so a response carries at most one pop-up; it is null when
         * never set.
         */
        private PopAd popAd;
        private List<BeanRecentDl> recentDl;
        /**
         * A single game, unlike gameList, and null when never set.
         */
        private BeanGame recommendGame;
        private List<BeanAction> tabAction;
        private List<BeanToutiao> toutiao;
        private List<BeanAction> userCenterAction;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public List<BeanAction> getGridAction() {
            return gridAction;
        }

        public List<BeanAction> getHotActivity() {
            return hotActivity;
        }

        public PopAd getPopAd() {
            return popAd;
        }

        public List<BeanRecentDl> getRecentDl() {
            return recentDl;
        }

        public BeanGame getRecommendGame() {
            return recommendGame;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public List<BeanToutiao> getToutiao() {
            return toutiao;
        }

        public List<BeanAction> getUserCenterAction() {
            return userCenterAction;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setGridAction(List<BeanAction> gridAction) {
            this.gridAction = gridAction;
        }

        public void setHotActivity(List<BeanAction> hotActivity) {
            this.hotActivity = hotActivity;
        }

        public void setPopAd(PopAd popAd) {
            this.popAd = popAd;
        }

        public void setRecentDl(List<BeanRecentDl> recentDl) {
            this.recentDl = recentDl;
        }

        public void setRecommendGame(BeanGame recommendGame) {
            this.recommendGame = recommendGame;
        }

        public void setTabAction(List<BeanAction> tabAction) {
            this.tabAction = tabAction;
        }

        public void setToutiao(List<BeanToutiao> toutiao) {
            this.toutiao = toutiao;
        }

        public void setUserCenterAction(List<BeanAction> userCenterAction) {
            this.userCenterAction = userCenterAction;
        }
    }

    /**
     * One banner; an empty id means the banner opens no game.
     */
    public static class BannerBean implements Serializable {

        /**
         * 游戏id
         */
        private String id;
        /**
         * 宽高比；第一张决定轮播图高度
         */
        private double scale;
        /**
         * 图片
         */
        private String titleimg;

        /**
         * Can be null as well as empty, so test both before treating the banner as linked to a
         * game.
         */
        public String getId() {
            return id;
        }

        /**
         * Reads 0.0 when no value was set, because the field is a primitive double with no null
         * state.
         */
        public double getScale() {
            return scale;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }
    }

    /**
     * The pop-up ad of the featured tab.
     */
    public static class PopAd implements Serializable {

        /**
         * The whole pop-up is this one BeanAction; null if unset.
         */
        private BeanAction action;

        public BeanAction getAction() {
            return action;
        }

        public void setAction(BeanAction action) {
            this.action = action;
        }
    }
}
