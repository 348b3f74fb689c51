/*
 * Serves two roles: a game as the server sends it, and a client-built row of the index list, told
 * apart by viewType. Each AndViewType setter, and setToutiao, stores its list and stamps the
 * matching constant, while the plain setters (setTabAction, setGridAction, setGameList) change
 * only the list and leave viewType alone. The last stamping call wins: setTabActionAndViewType
 * then setToutiao leaves viewType 1006 with tabAction still filled, because no setter clears
 * another row kind's fields. All fields are plain mutable values with unchecked accessors,
 * defaulting to 0, false or null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏. One game of a list; index rows built on the client (action strips, recent downloads,
 * toutiao) reuse it with their own viewType.
 */
public class BeanGame implements Serializable {

    /** Row types of the index rows built on the client; game rows keep the server's viewType. */
    public static final int VIEW_TYPE_TAB_ACTION = 1001;
    /**
     * Stamped by setGridActionAndViewType; setGridAction alone leaves viewType as it was.
     */
    public static final int VIEW_TYPE_GRID_ACTION = 1002;
    /**
     * Stamped only by setHotActivityAndViewType, the sole writer of hotActivity here.
     */
    public static final int VIEW_TYPE_HOT_ACTIVITY = 1003;
    /**
     * Stamped by setRecentDlAndViewType, which also fills gameList from the same games.
     */
    public static final int VIEW_TYPE_RECENT_DL = 1004;
    /**
     * Only setRecommendGameAndViewType(true) writes this; passing false writes 0, not the previous
     * type.
     */
    public static final int VIEW_TYPE_RECOMMEND_GAME = 1005;
    /**
     * Stamped by setToutiao, the one stamping setter without AndViewType in its name.
     */
    public static final int VIEW_TYPE_TOUTIAO = 1006;

    private String id;
    private String title;
    private String titlepic;
    private String packageName;
    /** "40" 网游, "120" QQ 小程序 ... */
    private String classid;
    /** 下载地址 */
    private String downA;
    /**
     * sizeA is a string, so any size arithmetic needs a parse first.
     */
    private String sizeA;
    /**
     * Comparing the String version would order "9" after "12"; versionCode below holds an int, so
     * 12 > 9 holds numerically.
     */
    private String version;
    private int versionCode;
    private String licenseMd5;
    private int dlConfig;
    /**
     * state is kept as a string, so tests on it compare text, not numbers.
     */
    private String state;
    private int subscribed;
    private String h5Url;
    private String gmUrl;
    /** QQ 小程序 appid */
    private String appId;
    private boolean needPay;
    /**
     * screenOrientation is a raw int code that reads 0 when never set.
     */
    private int screenOrientation;
    /** 下载入口：1 = 沙盒里的更新 */
    private int downloadFrom;
    /**
     * discount is text as sent, so a value shown as a rate needs parsing before any price math.
     */
    private String discount;
    private String yxftitle;
    private String smalltext;
    private String subtitle;
    private String cardContent;
    /**
     * setCardList stores the given list itself, so later edits to that list show here.
     */
    private List<BeanCard> cardList;
    private String newstime;
    /**
     * totaldown is an int, so counts beyond 2,147,483,647 cannot be held.
     */
    private int totaldown;
    private String thumb;
    private String titleimg;
    private String videoThumb;
    private String videoUrl;
    private String iconTag;
    private String gameTag;
    /**
     * hasCoupon and tuijian are booleans, false until set, and read through isHasCoupon and
     * isTuijian.
     */
    private boolean hasCoupon;
    private boolean tuijian;
    private String activity;
    /**
     * vipPrice rows keep levelTitle and recharge as text.
     */
    private List<BeanVipPrice> vipPrice;
    private List<AppTagBean> appTag;
    private List<AppTagBean> extraTag;
    private List<BeanIdTitle> newCateList;
    /** 统计点击 id */
    private String click_id;
    /**
     * Set only through setBeanZhuanti; no viewType setter touches it.
     */
    private BeanZhuanti beanZhuanti;
    /**
     * headerTitle and headerColor are plain text, as in BeanCommon's header rows; headerColor is
     * not parsed here.
     */
    private String headerTitle;
    private String headerColor;
    private double scale;
    /**
     * Reads 0 for plain game rows unless the server sends its own value; the 100x constants above
     * mark client-built rows.
     */
    private int viewType;
    /**
     * For a recent-download row this is a copy of recentDl, made in setRecentDlAndViewType; for
     * other rows it is whatever setGameList stored.
     */
    private List<BeanGame> gameList;
    private List<BeanAction> gridAction;
    private List<BeanAction> tabAction;
    private List<BeanAction> hotActivity;
    private List<BeanRecentDl> recentDl;
    /**
     * Has no plain setter; only setRecommendGameAndViewType writes it, together with viewType.
     */
    private boolean recommendGame;
    /**
     * Also without a plain setter; setToutiao writes it and stamps viewType.
     */
    private List<BeanToutiao> toutiao;

    /**
     * Stores the strip's actions and stamps VIEW_TYPE_TAB_ACTION, unlike setTabAction, which only
     * stores the list.
     */
    public void setTabActionAndViewType(List<BeanAction> tabAction) {
        this.tabAction = tabAction;
        this.viewType = VIEW_TYPE_TAB_ACTION;
    }

    public void setGridActionAndViewType(List<BeanAction> gridAction) {
        this.gridAction = gridAction;
        this.viewType = VIEW_TYPE_GRID_ACTION;
    }

    /**
     * Only writer of hotActivity, so a hot-activity row carries VIEW_TYPE_HOT_ACTIVITY too, unless
     * a later setter restamps it.
     */
    public void setHotActivityAndViewType(List<BeanAction> hotActivity) {
        this.hotActivity = hotActivity;
        this.viewType = VIEW_TYPE_HOT_ACTIVITY;
    }

    /** The recent downloads are also the row's games, which its strip (GameAdapter$RecentlyPlayHolder) shows. */
    public void setRecentDlAndViewType(List<BeanRecentDl> recentDl) {
        this.recentDl = recentDl;
        // The ArrayList copy compiles only because BeanRecentDl is a subtype of BeanGame. The copy
        // is shallow: adding to or removing from recentDl later leaves gameList unchanged, but
        // both lists share the same element objects, so editing one game shows in both. A null
        // recentDl makes this constructor throw NullPointerException before viewType is stamped,
        // though recentDl is already assigned.
        this.gameList = new ArrayList<BeanGame>(recentDl);
        this.viewType = VIEW_TYPE_RECENT_DL;
    }

    /**
     * Flags this game as the single recommended game of the index; false puts it back to an
     * ordinary row (viewType 0).
     */
    public void setRecommendGameAndViewType(boolean recommendGame) {
        this.recommendGame = recommendGame;
        // Example: a bean stamped 1006 by setToutiao and then given false here drops to 0, losing
        // its toutiao row type while the toutiao list stays set.
        this.viewType = recommendGame ? VIEW_TYPE_RECOMMEND_GAME : 0;
    }

    /**
     * Turns this bean into the toutiao (headline) row.
     */
    public void setToutiao(List<BeanToutiao> toutiao) {
        this.toutiao = toutiao;
        // Unlike the tab and grid lists, toutiao has no setter that stores it without stamping
        // viewType.
        this.viewType = VIEW_TYPE_TOUTIAO;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getDownA() {
        return downA;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    public String getSizeA() {
        return sizeA;
    }

    public void setSizeA(String sizeA) {
        this.sizeA = sizeA;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getLicenseMd5() {
        return licenseMd5;
    }

    public void setLicenseMd5(String licenseMd5) {
        this.licenseMd5 = licenseMd5;
    }

    public int getDlConfig() {
        return dlConfig;
    }

    public void setDlConfig(int dlConfig) {
        this.dlConfig = dlConfig;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getGmUrl() {
        return gmUrl;
    }

    public void setGmUrl(String gmUrl) {
        this.gmUrl = gmUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public void setDownloadFrom(int downloadFrom) {
        this.downloadFrom = downloadFrom;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public void setYxftitle(String yxftitle) {
        this.yxftitle = yxftitle;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCardContent() {
        return cardContent;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public List<BeanCard> getCardList() {
        return cardList;
    }

    public void setCardList(List<BeanCard> cardList) {
        this.cardList = cardList;
    }

    public String getNewstime() {
        return newstime;
    }

    public void setNewstime(String newstime) {
        this.newstime = newstime;
    }

    public int getTotaldown() {
        return totaldown;
    }

    public void setTotaldown(int totaldown) {
        this.totaldown = totaldown;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIconTag() {
        return iconTag;
    }

    public void setIconTag(String iconTag) {
        this.iconTag = iconTag;
    }

    public String getGameTag() {
        return gameTag;
    }

    public void setGameTag(String gameTag) {
        this.gameTag = gameTag;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public boolean isTuijian() {
        return tuijian;
    }

    public void setTuijian(boolean tuijian) {
        this.tuijian = tuijian;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public List<BeanVipPrice> getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(List<BeanVipPrice> vipPrice) {
        this.vipPrice = vipPrice;
    }

    public List<AppTagBean> getAppTag() {
        return appTag;
    }

    public void setAppTag(List<AppTagBean> appTag) {
        this.appTag = appTag;
    }

    public List<AppTagBean> getExtraTag() {
        return extraTag;
    }

    public void setExtraTag(List<AppTagBean> extraTag) {
        this.extraTag = extraTag;
    }

    public List<BeanIdTitle> getNewCateList() {
        return newCateList;
    }

    public void setNewCateList(List<BeanIdTitle> newCateList) {
        this.newCateList = newCateList;
    }

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    public BeanZhuanti getBeanZhuanti() {
        return beanZhuanti;
    }

    public void setBeanZhuanti(BeanZhuanti beanZhuanti) {
        this.beanZhuanti = beanZhuanti;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Overrides whatever a stamping setter wrote, without touching the lists; e.g. 1004 set here
     * on a bean with no recentDl gives a recent-download row whose recentDl is null.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    /**
     * Stores the list without copying and does not change viewType; calling it after
     * setRecentDlAndViewType replaces the copy made there.
     */
    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public List<BeanAction> getGridAction() {
        return gridAction;
    }

    /**
     * Plain setter: stores the list but leaves viewType, so a grid row built this way also needs
     * setViewType.
     */
    public void setGridAction(List<BeanAction> gridAction) {
        this.gridAction = gridAction;
    }

    public List<BeanAction> getTabAction() {
        return tabAction;
    }

    /**
     * Same as setGridAction: list only, viewType unchanged.
     */
    public void setTabAction(List<BeanAction> tabAction) {
        this.tabAction = tabAction;
    }

    public List<BeanAction> getHotActivity() {
        return hotActivity;
    }

    public List<BeanRecentDl> getRecentDl() {
        return recentDl;
    }

    public boolean isRecommendGame() {
        return recommendGame;
    }

    public List<BeanToutiao> getToutiao() {
        return toutiao;
    }

    /**
     * 游戏标签
     */
    public static class AppTagBean implements Serializable {

        /**
         * name, icon and color are all text as sent; color is not parsed into a colour value here.
         */
        private String name;
        private String icon;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * VIP 价格表的一行
     */
    public static class BeanVipPrice implements Serializable {

        private String levelTitle;
        /**
         * recharge stays a string, so totals built from it need parsing first.
         */
        private String recharge;

        public String getLevelTitle() {
            return levelTitle;
        }

        public void setLevelTitle(String levelTitle) {
            this.levelTitle = levelTitle;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }
    }
}
