/*
 * Holds one home tab page as received: data is an ordered list of rows, and each DataBean row
 * carries a viewType plus whichever optional lists and strings that style uses, the rest staying
 * null. Rows can also be built in code with the two-argument constructor. BannerBean reuses the
 * welfare centre's banner fields under this class's own name, so bannerList is typed for the home
 * response.
 */
package com.a3733.gamebox.bean;

import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;

import java.io.Serializable;
import java.util.List;

/**
 * Response of a home tab page: one DataBean per row, the row style given by viewType.
 */
public class UpHomeSelectIndex extends JBeanBase implements Serializable {

    /**
     * Rows keep the order received; null means no data was given, distinct from an empty list, so
     * callers guard before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One home row. Which lists are filled depends on viewType; click_id is the statistics id of
     * the row.
     */
    public static class DataBean implements Serializable {

        /**
         * 17 为沙盒行
         */
        private int actionCode;
        /**
         * Like every list in a row, this stays null unless the response or a setter supplies it;
         * nothing here creates empty lists.
         */
        private List<BannerBean> bannerList;
        private List<BeanUpBigUpdate> bigUpdateList;
        private String bottomText;
        /**
         * 礼包
         */
        private List<BeanGame> cardList;
        private String cateId;
        /**
         * cateList reuses the classify screen's item type, so a change to BeanClassifyCate.Item
         * changes this row as well.
         */
        private List<BeanClassifyCate.Item> cateList;
        /**
         * Unlike its camelCase neighbours this field keeps the underscore, and getClick_id and
         * setClick_id follow it, so renaming it touches every caller of those accessors.
         */
        private String click_id;
        /**
         * 合集
         */
        private List<BeanHomeCollect> collectList;
        private String extractId;
        private List<BeanGame> gameList;
        /**
         * guideImg and thumbUrl share their names with the constructor parameters of
         * SandBoxGuideEvent.
         */
        private String guideImg;
        private String headerTitle;
        /**
         * The row id is a String, so rows are compared with equals, not ==.
         */
        private String id;
        /**
         * list and news are two separate BeanNews lists under different keys; filling one never
         * fills the other.
         */
        private List<BeanNews> list;
        private List<BeanNews> news;
        private String note;
        private List<String> qqMiniGameBgs;
        /**
         * This uses the nested BeanInfo type from the cwbgamebox package, not a bean of this
         * package.
         */
        private BeanSandboxSdkInfo.BeanInfo sandboxSdkInfo;
        private List<String> searchList;
        private List<BeanAction> tabActionList;
        private String thumbUrl;
        /**
         * 特色专区
         */
        private List<BeanGameSpecialZone> txzqList;
        /**
         * This reuses the update check's DataBean, so that shape must stay in step with this row.
         */
        private JBeanUpdateCheck.DataBean updateInfo;
        /**
         * This is a primitive int: a row whose response lacks viewType reads 0, and the same holds
         * for actionCode.
         */
        private int viewType;

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
         * explicit one keeps plain new DataBean() and reflective construction working.
         */
        public DataBean() {
        }

        /**
         * A local row, such as the search results wrapped as one portrait list.
         */
        public DataBean(int viewType, List<BeanGame> gameList) {
            // Only these two fields are set; every other list stays null and actionCode stays 0,
            // so renderers of such a row must not expect them.
            this.viewType = viewType;
            this.gameList = gameList;
        }

        public int getActionCode() {
            return actionCode;
        }

        public List<BannerBean> getBannerList() {
            return bannerList;
        }

        public List<BeanUpBigUpdate> getBigUpdateList() {
            return bigUpdateList;
        }

        public String getBottomText() {
            return bottomText;
        }

        public List<BeanGame> getCardList() {
            return cardList;
        }

        public String getCateId() {
            return cateId;
        }

        public List<BeanClassifyCate.Item> getCateList() {
            return cateList;
        }

        /**
         * This returns the stored string unchanged, null if the response had no click_id.
         */
        public String getClick_id() {
            return click_id;
        }

        public List<BeanHomeCollect> getCollectList() {
            return collectList;
        }

        public String getExtractId() {
            return extractId;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public String getGuideImg() {
            return guideImg;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public String getId() {
            return id;
        }

        public List<BeanNews> getList() {
            return list;
        }

        public List<BeanNews> getNews() {
            return news;
        }

        public String getNote() {
            return note;
        }

        public List<String> getQqMiniGameBgs() {
            return qqMiniGameBgs;
        }

        public BeanSandboxSdkInfo.BeanInfo getSandboxSdkInfo() {
            return sandboxSdkInfo;
        }

        public List<String> getSearchList() {
            return searchList;
        }

        public List<BeanAction> getTabActionList() {
            return tabActionList;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public List<BeanGameSpecialZone> getTxzqList() {
            return txzqList;
        }

        public JBeanUpdateCheck.DataBean getUpdateInfo() {
            return updateInfo;
        }

        public int getViewType() {
            return viewType;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        public void setBannerList(List<BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public void setBigUpdateList(List<BeanUpBigUpdate> bigUpdateList) {
            this.bigUpdateList = bigUpdateList;
        }

        public void setBottomText(String bottomText) {
            this.bottomText = bottomText;
        }

        public void setCardList(List<BeanGame> cardList) {
            this.cardList = cardList;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public void setCateList(List<BeanClassifyCate.Item> cateList) {
            this.cateList = cateList;
        }

        public void setClick_id(String click_id) {
            this.click_id = click_id;
        }

        public void setCollectList(List<BeanHomeCollect> collectList) {
            this.collectList = collectList;
        }

        public void setExtractId(String extractId) {
            this.extractId = extractId;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setGuideImg(String guideImg) {
            this.guideImg = guideImg;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setList(List<BeanNews> list) {
            this.list = list;
        }

        public void setNews(List<BeanNews> news) {
            this.news = news;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setQqMiniGameBgs(List<String> qqMiniGameBgs) {
            this.qqMiniGameBgs = qqMiniGameBgs;
        }

        public void setSandboxSdkInfo(BeanSandboxSdkInfo.BeanInfo sandboxSdkInfo) {
            this.sandboxSdkInfo = sandboxSdkInfo;
        }

        public void setSearchList(List<String> searchList) {
            this.searchList = searchList;
        }

        public void setTabActionList(List<BeanAction> tabActionList) {
            this.tabActionList = tabActionList;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setTxzqList(List<BeanGameSpecialZone> txzqList) {
            this.txzqList = txzqList;
        }

        public void setUpdateInfo(JBeanUpdateCheck.DataBean updateInfo) {
            this.updateInfo = updateInfo;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /** A banner of a home row: the welfare centre's banner bean. */
    public static class BannerBean extends BeanWelfareCenter.BannerBean {
    }
}
