/*
 * Models the welfare centre screen as rows of DataBean, each with a viewType that picks its layout
 * plus whichever lists that layout uses: actions, games, cards, bounty tasks, game sign-ins,
 * banners and a top background. The outer class has no fields; its nested types are the row and
 * the items a row holds. BannerBean and BgInfoBean carry width-to-height ratios for sizing images
 * from their width, and several item types carry a click_id that is passed through unchanged.
 * Every getter returns the stored reference itself, so changing a returned list changes the row.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 福利中心
 */
public class BeanWelfareCenter implements Serializable {

    /**
     * One row of the welfare centre; viewType picks the layout.
     */
    public static class DataBean implements Serializable {

        /**
         * Reads 0 when unset, and to this class 0 is just another layout value, so a row that
         * never received a viewType cannot be told apart from one that chose 0.
         */
        private int viewType;
        /**
         * An int code with no named constants here; like viewType it reads 0 when unset.
         */
        private int actionCode;
        /**
         * Kept as text and passed on unchanged.
         */
        private String extractId;
        private String headerTitle;
        private String webUrl;
        private String bottomText;
        private String headImg;
        /**
         * Image addresses; null if never set, which differs from an empty list, so readers must
         * handle both.
         */
        private List<String> img_web;
        private String click_id;
        /**
         * Each list field from here on is null until its setter runs, and nothing here ties a list
         * to a viewType, so a row may carry any mix of them.
         */
        private List<BeanAction> tabActionList;
        private List<BeanGame> gameList;
        private List<BeanAction> hotAct;
        /**
         * The getter returns this list itself with no copy, so sorting or removing items through
         * it changes what the row holds.
         */
        private List<BeanCard> card648List;
        private List<BountyTaskBean> bountyTaskList;
        private List<SignInBean> signInList;
        private List<BannerBean> bannerList;
        /**
         * A single object rather than a list; null unless set.
         */
        private BgInfoBean bgInfo;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getActionCode() {
            return actionCode;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        public String getExtractId() {
            return extractId;
        }

        public void setExtractId(String extractId) {
            this.extractId = extractId;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getBottomText() {
            return bottomText;
        }

        public void setBottomText(String bottomText) {
            this.bottomText = bottomText;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public List<String> getImg_web() {
            return img_web;
        }

        public void setImg_web(List<String> img_web) {
            this.img_web = img_web;
        }

        public String getClick_id() {
            return click_id;
        }

        public void setClick_id(String click_id) {
            this.click_id = click_id;
        }

        public List<BeanAction> getTabActionList() {
            return tabActionList;
        }

        public void setTabActionList(List<BeanAction> tabActionList) {
            this.tabActionList = tabActionList;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public List<BeanAction> getHotAct() {
            return hotAct;
        }

        public void setHotAct(List<BeanAction> hotAct) {
            this.hotAct = hotAct;
        }

        public List<BeanCard> getCard648List() {
            return card648List;
        }

        public void setCard648List(List<BeanCard> card648List) {
            this.card648List = card648List;
        }

        public List<BountyTaskBean> getBountyTaskList() {
            return bountyTaskList;
        }

        public void setBountyTaskList(List<BountyTaskBean> bountyTaskList) {
            this.bountyTaskList = bountyTaskList;
        }

        public List<SignInBean> getSignInList() {
            return signInList;
        }

        public void setSignInList(List<SignInBean> signInList) {
            this.signInList = signInList;
        }

        public List<BannerBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public BgInfoBean getBgInfo() {
            return bgInfo;
        }

        public void setBgInfo(BgInfoBean bgInfo) {
            this.bgInfo = bgInfo;
        }
    }

    /**
     * 悬赏任务. record_status: 0 可领取, 1 进行中, 2 已完成, 3 已过期.
     */
    public static class BountyTaskBean implements Serializable {

        private String id;
        private String record_id;
        /**
         * An int whose meanings are listed in the class comment. An unset value reads 0, the same
         * as the first listed status, so a missing status cannot be told apart from it.
         */
        private int record_status;
        private String game_id;
        private String game_classid;
        private String game_title;
        private String game_subtitle;
        private String game_titlepic;
        private String describe;
        /**
         * gold, residue and difficulty are Strings, so comparing or summing them needs parsing,
         * and a non-numeric value is kept as given.
         */
        private String gold;
        private String residue;
        private String difficulty;
        /** 限时 (s) */
        private long limited_time;
        /** 剩余时间 (s) */
        private long residue_time;
        private String click_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public int getRecord_status() {
            return record_status;
        }

        public void setRecord_status(int record_status) {
            this.record_status = record_status;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getGame_classid() {
            return game_classid;
        }

        public void setGame_classid(String game_classid) {
            this.game_classid = game_classid;
        }

        public String getGame_title() {
            return game_title;
        }

        public void setGame_title(String game_title) {
            this.game_title = game_title;
        }

        public String getGame_subtitle() {
            return game_subtitle;
        }

        public void setGame_subtitle(String game_subtitle) {
            this.game_subtitle = game_subtitle;
        }

        public String getGame_titlepic() {
            return game_titlepic;
        }

        public void setGame_titlepic(String game_titlepic) {
            this.game_titlepic = game_titlepic;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getResidue() {
            return residue;
        }

        public void setResidue(String residue) {
            this.residue = residue;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        /**
         * In seconds and never changed here after it is set.
         */
        public long getLimited_time() {
            return limited_time;
        }

        public void setLimited_time(long limited_time) {
            this.limited_time = limited_time;
        }

        /**
         * Returns the value in seconds as it was set; unlike BeanServer, nothing here counts it
         * down, so it goes stale as time passes. For display, 3,725 s splits into 1 h 2 min 5 s.
         */
        public long getResidue_time() {
            return residue_time;
        }

        public void setResidue_time(long residue_time) {
            this.residue_time = residue_time;
        }

        public String getClick_id() {
            return click_id;
        }

        public void setClick_id(String click_id) {
            this.click_id = click_id;
        }
    }

    /**
     * 游戏签到
     */
    public static class SignInBean implements Serializable {

        /**
         * game_id and game_classid are both Strings, passed through unchanged.
         */
        private String game_id;
        private String game_classid;
        private String game_title;
        private String game_subtitle;
        /**
         * Free text shown for the sign-in entry, with no format check.
         */
        private String desc;
        private String click_id;

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getGame_classid() {
            return game_classid;
        }

        public void setGame_classid(String game_classid) {
            this.game_classid = game_classid;
        }

        public String getGame_title() {
            return game_title;
        }

        public void setGame_title(String game_title) {
            this.game_title = game_title;
        }

        public String getGame_subtitle() {
            return game_subtitle;
        }

        public void setGame_subtitle(String game_subtitle) {
            this.game_subtitle = game_subtitle;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getClick_id() {
            return click_id;
        }

        public void setClick_id(String click_id) {
            this.click_id = click_id;
        }
    }

    /**
     * One banner: its picture, the action a tap starts, the width/height ratio (the first banner
     * sets the height) and the background colour of the full-screen style.
     */
    public static class BannerBean implements Serializable {

        /**
         * Null unless set, so a banner may carry no action.
         */
        private BeanAction action;
        /**
         * A colour kept as text; turning it into a colour value is left to the caller.
         */
        private String colorValue;
        private String imgUrl;
        /**
         * Width divided by height: a view 1080 px wide with a scale of 2.4 gets a height of 1080 /
         * 2.4 = 450 px. Unset, it reads 0, and float division by 0 yields Infinity rather than an
         * exception.
         */
        private float scale;

        public BeanAction getAction() {
            return action;
        }

        public void setAction(BeanAction action) {
            this.action = action;
        }

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }

    /**
     * 顶部背景
     */
    public static class BgInfoBean implements Serializable {

        private String bg_img;
        /** 宽高比 */
        private double proportion;
        private boolean isShowUser;
        /**
         * Passed through unchanged, like the click_id fields on the other item types.
         */
        private String click_id;

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        /**
         * Width over height as a double: a 1080 px wide image with a proportion of 1.8 is 600 px
         * tall.
         */
        public double getProportion() {
            return proportion;
        }

        public void setProportion(double proportion) {
            this.proportion = proportion;
        }

        /**
         * The getter keeps the is prefix while the setter is setShowUser; both act on the same
         * boolean, which is false by default.
         */
        public boolean isShowUser() {
            return isShowUser;
        }

        public void setShowUser(boolean isShowUser) {
            this.isShowUser = isShowUser;
        }

        public String getClick_id() {
            return click_id;
        }

        public void setClick_id(String click_id) {
            this.click_id = click_id;
        }
    }
}
