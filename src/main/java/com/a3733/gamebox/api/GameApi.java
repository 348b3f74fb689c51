/*
 * Client for the app's backend. Every public method builds a parameter map that starts from
 * buildCommonParams, adds its own keys and hands a POST to one of two inherited senders, request
 * or requestWithFlag, together with the response class and the caller's ApiCallback. Every method
 * returns void, so results reach the caller only through that callback. Passwords and trade
 * secrets pass through encryptPassword before they go into the map. Beside the backend calls,
 * lookupIp, checkPendingIps and uploadIpInfo keep BeanIP rows in the local database moving from
 * lookup to upload. Many methods put an argument under a key unlike its parameter name, so the
 * key, not the name, says what the server receives.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.melsavio.libraries.bean.BeanApkInfo;
import cn.melsavio.libraries.http.HttpRequest;
import cn.melsavio.libraries.util.AppInfo;
import cn.melsavio.libraries.util.RsaUtils;

import com.a3733.cwbgamebox.bean.BeanBountyTaskGet;
import com.a3733.cwbgamebox.bean.BeanClassify;
import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.cwbgamebox.bean.BeanGift648Log;
import com.a3733.cwbgamebox.bean.BeanQQMiniGameFCM;
import com.a3733.cwbgamebox.bean.OpenAccountPayResult;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.core.DatabaseHelper;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.bean.BeanIP;
import com.a3733.gamebox.bean.BeanIPDao;
import com.a3733.gamebox.bean.BeanHomeCollectIndex;
import com.a3733.gamebox.bean.BeanMakeGold;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanDayPay;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanGoldRecord;
import com.a3733.gamebox.bean.JBeanH5Game;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.bean.JBeanInviteCount;
import com.a3733.gamebox.bean.JBeanInvitedUsers;
import com.a3733.gamebox.bean.JBeanMsgList;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.bean.JBeanPayRecord;
import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.a3733.gamebox.bean.JBeanPushAd;
import com.a3733.gamebox.bean.JBeanQuickCommon;
import com.a3733.gamebox.bean.JBeanReportCate;
import com.a3733.gamebox.bean.JBeanRsaKey;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.JBeanUpdateCheck.DataBean;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeanUserFollowed;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeanUserInvite;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.bean.JBeanXiaoHaoStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.RBeanReportExtra;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One shared object sends all these calls; it holds no per-call state of its own, and each method
 * builds a fresh map, so two calls never share parameters.
 */
public class GameApi extends BaseHttpApi {

    /**
     * Created eagerly when the class loads, so getInstance and get never return null and need no
     * locking.
     */
    private static final GameApi instance = new GameApi();

    /**
     * Private so that the static instance above is the only one; callers reach it through
     * getInstance or get.
     */
    private GameApi() {
    }

    /**
     * Turns a plain password into the string the server receives. Null and "" both return ""
     * without calling RsaUtils, so a blank password still puts its key into the map, only empty.
     * Any other text is RSA-encrypted with the public key AppConfig holds at the moment of the
     * call, so a key stored later affects only later calls, not maps already built.
     */
    private String encryptPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return "";
        }
        return RsaUtils.encrypt(password, AppConfig.getInstance().getRsaPublicKey());
    }

    /**
     * Builds the Retrofit instance from the client and base URL the caller supplies, adding the
     * RxJava2 call adapter so that service methods can return RxJava 2 types; no converter factory
     * is registered here.
     */
    @Override
    protected Retrofit createRetrofit(OkHttpClient httpClient, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
    }

    /**
     * Uploads one stored lookup result to the backend. A null row or one whose status is 1 returns
     * at once with no database write and no request; checkPendingIps reaches this method only for
     * rows that already have data and status 0.
     */
    private void uploadIpInfo(Activity activity, BeanIP beanIP) {
        if (beanIP == null || beanIP.getStatus() == 1) {
            return;
        }
        LinkedHashMap<String, String> map = buildCommonParams();
        // The stored data goes as it is, under data_json; it is not parsed or checked here.
        map.put("data_json", beanIP.getData());

        // The row is set to -1 and written back before the request is built, so a later
        // checkPendingIps pass, which uploads only rows with status 0, does not send the same row
        // a second time while this request is still open. insertOrReplace overwrites the row that
        // has the same key.
        beanIP.setStatus(-1);
        BeanIPDao beanIPDao = DatabaseHelper.getInstance().getDaoSession().getBeanIPDao();
        beanIPDao.insertOrReplace(beanIP);


        // The callback is given this instance and the same row object that was just saved, so the
        // reply can be tied back to that row. requestWithFlag is used here with false, not plain
        // request.
        requestWithFlag(activity, new BeanIpStatusCallback(this, beanIP), JBeanBase.class, postRequest("api/common/putTaobaoIpInfo", map), false);
    }

    /**
     * Returns the single eager instance; the same object as get.
     */
    public static GameApi getInstance() {
        return instance;
    }

    /**
     * A second name for getInstance; both return the one static instance.
     */
    public static GameApi get() {
        return instance;
    }

    /**
     * Fetches one page of a post's detail. sourceId picks the post, page and listRows size the
     * page, and all three ints go as decimal strings, so page 2 with 20 rows sends page=2 and
     * listRows=20.
     */
    public void getDynamicDetail(int sourceId, int page, int listRows, Activity activity, ApiCallback<BeanSquareDetailHeads> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("sourceId", String.valueOf(sourceId));
        map.put("page", String.valueOf(page));
        map.put("listRows", String.valueOf(listRows));
        request(activity, callback, BeanSquareDetailHeads.class, postRequest("api/dynamic/detail", map));
    }

    /**
     * Pages the comments of one source. Unlike getCommentsByOrder, this also sends classId and
     * takes order as an int, so order 1 goes as "1"; the endpoint is the same.
     */
    public void getComments(int sourceId, int classId, int page, int listRows, int order, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("sourceId", String.valueOf(sourceId));
        map.put("classId", String.valueOf(classId));
        map.put("page", String.valueOf(page));
        map.put("listRows", String.valueOf(listRows));
        map.put("order", String.valueOf(order));
        request(activity, callback, JBeanCommentList.class, postRequest("api/comment/comments", map));
    }

    /**
     * classId goes as the caller's string, unparsed; the page size is fixed at 20 rows here,
     * whatever page is asked for.
     */
    public void getMessages(Activity activity, String classId, int page, ApiCallback<JBeanNewsMessage> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("classId", classId);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanNewsMessage.class, postRequest("api/news/message", map));
    }

    /**
     * Changes the asking price of one listed trade. ssId names the trade and price goes as the
     * caller's string without parsing, so any formatting such as decimal places is the caller's;
     * smsCode carries the code the user typed.
     */
    public void editTradePrice(Activity activity, String ssId, String price, String smsCode, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("ssId", ssId);
        map.put("price", price);
        map.put("smsCode", smsCode);
        request(activity, callback, JBeanBase.class, postRequest("api/xiaohao/editTradePrice", map));
    }

    /**
     * Opens a gold box; the box number goes under the snake-case key box_num, not boxNum.
     */
    public void getGoldBox(Activity activity, String boxNum, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("box_num", boxNum);
        request(activity, callback, JBeanBase.class, postRequest("api/user/getGoldBox", map));
    }

    /**
     * Same paging as getMessages, a fixed 20 rows, but on the hot list, with a title filter added;
     * a null title is put into the map as null.
     */
    public void getHotNews(Activity activity, String classId, String title, int page, ApiCallback<JBeanNewsMessage> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("classId", classId);
        map.put("title", title);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanNewsMessage.class, postRequest("api/news/hotList", map));
    }

    /**
     * Asks for the share text of one item; type says what kind of item id refers to, and both go
     * as the caller's strings.
     */
    public void getShareInfo(Activity activity, String type, String id, ApiCallback<JBeanShareInfo> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", type);
        map.put("id", id);
        request(activity, callback, JBeanShareInfo.class, postRequest("api/common/shareInfo", map));
    }

    /**
     * The only call here that builds its URL from AppConfig's base URL itself instead of passing a
     * relative path, so the request follows whatever base URL AppConfig reports at the moment of
     * the call. startup goes as a decimal string.
     */
    public void getExtraIndex(Activity activity, int startup, ApiCallback<JBeanIndexExtra> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("startup", String.valueOf(startup));
        String baseUrl = AppConfig.getInstance().getBaseUrl();
        request(activity, callback, JBeanIndexExtra.class, postRequest(baseUrl + "api/index/extra", map));
    }

    /**
     * The title argument goes under keyword, and the page size is fixed at 20.
     */
    public void getRebateGames(Activity activity, int page, String title, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        map.put("keyword", title);
        request(activity, callback, JBeanGameList.class, postRequest("api/rebate/gameList", map));
    }

    /**
     * Asks for one sub-account's pay on one date. The game is named by gameId when that is
     * non-empty, and otherwise by appId filled from packageName; only one of the two keys is sent.
     * Example: gameId "" and packageName "a.b" send appId=a.b and no gameId. accounts goes as
     * xhId.
     */
    public void getDayPay(Activity activity, String gameId, String packageName, String accounts, String date, ApiCallback<JBeanDayPay> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        if (!TextUtils.isEmpty(gameId)) {
            map.put("gameId", gameId);
        } else {
            map.put("appId", packageName);
        }
        map.put("xhId", accounts);
        map.put("date", date);
        request(activity, callback, JBeanDayPay.class, postRequest("api/rebate/myDayPay", map));
    }

    /**
     * Going by the keys: gameId goes as type and title as keyword, alongside the page.
     */
    public void getAllPlayers(Activity activity, int page, String gameId, String title, ApiCallback<JBeanXiaoHaoAllPlayer> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("type", gameId);
        map.put("keyword", title);
        request(activity, callback, JBeanXiaoHaoAllPlayer.class, postRequest("api/xiaohao/allPayerList", map));
    }

    /**
     * Going by the keys: type goes as isDone, gameId as order, serverId as deviceFrom, title as
     * tradeId and userId as gameId. The page size is left to the server.
     */
    public void getTradeList(Activity activity, int page, String type, String gameId, String serverId, String userId, String title, ApiCallback<JBeanXiaoHaoTrade> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("isDone", type);
        map.put("order", gameId);
        map.put("deviceFrom", serverId);
        map.put("tradeId", title);
        map.put("gameId", userId);
        request(activity, callback, JBeanXiaoHaoTrade.class, postRequest("api/xiaohao/tradeList", map));
    }

    /**
     * One method serves both the username-and-password login and the phone-and-code login: all
     * five keys are always put, and the ones a caller leaves out hold whatever was passed, null
     * included. Only the password is encrypted; a blank one becomes "".
     */
    public void login(Activity activity, String username, String password, String phone, String code, String countryCode, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("username", username);
        map.put("password", encryptPassword(password));
        map.put("phone", phone);
        map.put("code", code);
        map.put("countryCode", countryCode);
        // Sent through requestWithFlag with false rather than request, as the other account calls
        // such as register and changePassword are.
        requestWithFlag(activity, callback, JBeanUser.class, postRequest("api/user/login", map), false);
    }

    /**
     * The sign-in state only (signed days, streak, rewards); clockIn signs in.
     */
    public void getClockIn(Activity activity, ApiCallback<JBeanClockIn> callback) {
        request(activity, callback, JBeanClockIn.class, postRequest("api/user/getClockIn", buildCommonParams()));
    }

    /**
     * Hits the same endpoint as the overload below but without an id, and reads the answer as
     * JBeanClockIn rather than JBeanBase.
     */
    public void clockIn(Activity activity, ApiCallback<JBeanClockIn> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanClockIn.class, postRequest("api/user/clockIn", map));
    }

    /**
     * Claims the sign-in reward with this id (the streak length it belongs to).
     */
    public void clockIn(Activity activity, Object id, ApiCallback<JBeanBase> callback) {
        // String.valueOf accepts any object, so an Integer 7 goes as "7", and a null id goes as
        // the four-letter text "null", not as a missing key.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("id", String.valueOf(id));
        request(activity, callback, JBeanBase.class, postRequest("api/user/clockIn", map));
    }

    /**
     * Same game selection as getDayPay: a non-empty gameId wins, otherwise appId is sent. Every
     * other field goes as given, including empty or null remark and contact values.
     */
    public void submitRebate(Activity activity, String gameId, String appId, String xhId, String date, String gameArea, String gameRoleName, String gameRoleId, String contact, String remark, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        if (!TextUtils.isEmpty(gameId)) {
            map.put("gameId", gameId);
        } else {
            map.put("appId", appId);
        }
        map.put("xhId", xhId);
        map.put("date", date);
        map.put("gameArea", gameArea);
        map.put("gameRoleName", gameRoleName);
        map.put("gameRoleId", gameRoleId);
        map.put("contact", contact);
        map.put("remark", remark);
        request(activity, callback, JBeanBase.class, postRequest("api/rebate/submit", map));
    }

    /**
     * packageName goes under gameId. ruleId picks one of the rules that getZhuanyouRules returns
     * for the game.
     */
    public void submitZhuanyou(Activity activity, String packageName, String gameArea, String gameRoleName, String gameRoleId, String ruleId, String contact, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", packageName);
        map.put("gameArea", gameArea);
        map.put("gameRoleName", gameRoleName);
        map.put("gameRoleId", gameRoleId);
        map.put("ruleId", ruleId);
        map.put("contact", contact);
        request(activity, callback, JBeanBase.class, postRequest("api/zhuanyou/submit", map));
    }

    /**
     * Lists a sub-account for sale. Going by the keys: title goes as xhId, account as price, pwd
     * as title, price as gameArea, gameArea as desc, and info is encrypted into secret. code goes
     * as smsCode.
     */
    public void createTrade(Activity activity, String title, String account, String pwd, String price, String gameArea, String info, ArrayList<String> images, String code, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("xhId", title);
        map.put("price", account);
        map.put("title", pwd);
        map.put("gameArea", price);
        map.put("desc", gameArea);
        // The secret text is encrypted exactly like a password; an empty one goes as "".
        map.put("secret", encryptPassword(info));
        // Images go only when the list is non-null and non-empty, as one JSON array string, for
        // example ["a.jpg","b.jpg"]; otherwise the images key is absent.
        if (images != null && !images.isEmpty()) {
            map.put("images", gson.toJson(images));
        }
        map.put("smsCode", code);
        request(activity, callback, JBeanBase.class, postRequest("api/xiaohao/createTrade", map));
    }

    /**
     * The whole list is sent as one JSON array under apps; an empty list goes as "[]".
     */
    public void reportInstalledApps(Activity activity, List<BeanMakeGold> installApps, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("apps", gson.toJson(installApps));
        request(activity, callback, JBeanBase.class, postRequest("api/integral/installedApps", map));
    }

    /**
     * The boolean goes as "1" or "0", not "true" or "false".
     */
    public void getZhuanyouBalance(Activity activity, boolean refresh, ApiCallback<JBeanZhuanyouMyBalance> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("refresh", refresh ? "1" : "0");
        request(activity, callback, JBeanZhuanyouMyBalance.class, postRequest("api/zhuanyou/getBalance", map));
    }

    /**
     * Fire-and-forget: the callback is null, so the caller learns nothing of the result. The
     * mission id goes under type.
     */
    public void rewardMission(Activity activity, String missionId) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", missionId);
        request(activity, null, JBeanBase.class, postRequest("api/mission/reward", map));
    }

    /**
     * beanUserEx must not be null, since its getters run before anything is sent. sex is turned
     * into a decimal string, and birthday and qq go as stored.
     */
    public void changeUserInfoEx(BeanUserEx beanUserEx, Activity activity, ApiCallback<JBeanUserEx> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("sex", String.valueOf(beanUserEx.getSex()));
        map.put("birthday", beanUserEx.getBirthday());
        map.put("qq", beanUserEx.getQq());
        request(activity, callback, JBeanUserEx.class, postRequest("api/user/changeInfoEx", map));
    }

    /**
     * A null update info returns before anything is built. Otherwise only its updateId is sent,
     * with no activity and no callback, so nothing reports back to the caller.
     */
    public void logInstall(DataBean updateInfo) {
        if (updateInfo == null) {
            return;
        }
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("updateId", String.valueOf(updateInfo.getUpdateId()));
        requestWithFlag(null, null, JBeanBase.class, postRequest("api/update/logInstall", map), false);
    }

    /**
     * The same rule as logInstall, but for a finished download: null is ignored and the updateId
     * is sent with no callback.
     */
    public void logDownload(DataBean updateInfo) {
        if (updateInfo == null) {
            return;
        }
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("updateId", String.valueOf(updateInfo.getUpdateId()));
        requestWithFlag(null, null, JBeanBase.class, postRequest("api/update/logDownload", map), false);
    }

    /**
     * beanComment must not be null; its source id and comment id are read first. The action string
     * says what to do to the comment, and the answer is read as JBeanInt.
     */
    public void commentAction(BeanComment beanComment, String action, Activity activity, ApiCallback<JBeanInt> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("sourceId", beanComment.getSourceId());
        map.put("commentId", beanComment.getCommentId());
        map.put("action", action);
        request(activity, callback, JBeanInt.class, postRequest("api/comment/action", map));
    }

    /**
     * Going by the keys: updateId goes as gameId and installed as type. There is no activity and
     * no callback.
     */
    public void reportDownloadAdded(String updateId, String classId, String installed) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", updateId);
        map.put("classId", classId);
        map.put("type", installed);
        requestWithFlag(null, null, JBeanBase.class, postRequest("api/game/downloadAdded", map), false);
    }

    /**
     * The pair to reportDownloadAdded, without the type key; updateId goes as gameId.
     */
    public void reportDownloadDone(String updateId, String classId) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", updateId);
        map.put("classId", classId);
        requestWithFlag(null, null, JBeanBase.class, postRequest("api/game/downloadDone", map), false);
    }

    /**
     * Pages the accounts for one gift card, 20 rows a page.
     */
    public void getCardTaohao(String cardId, int page, Activity activity, ApiCallback<JBeanCardTaoList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("cardId", cardId);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanCardTaoList.class, postRequest("api/card/taohao", map));
    }

    public void getRebateMine(Activity activity, int page, ApiCallback<JBeanFanli> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();

        // The status filter is always -1 here, sent as "-1", and no caller argument can change it.
        map.put("status", String.valueOf(-1));
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanFanli.class, postRequest("api/rebate/mine", map));
    }

    /**
     * The trim argument goes as sourceId; page and listRows go as decimal strings.
     */
    public void getHotComments(String trim, int page, int listRows, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("sourceId", trim);
        map.put("page", String.valueOf(page));
        map.put("listRows", String.valueOf(listRows));
        request(activity, callback, JBeanCommentList.class, postRequest("api/comment/hots", map));
    }


    /**
     * Unlike the other flags in this class, usePinyin goes through String.valueOf(boolean), so the
     * all key carries "true" or "false", not "1" or "0".
     */
    public void searchTitleHints(String keywords, int page, int listRows, boolean usePinyin, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("keyword", keywords);
        map.put("page", String.valueOf(page));
        map.put("listRows", String.valueOf(listRows));
        map.put("all", String.valueOf(usePinyin));
        request(activity, callback, JBeanGameList.class, postRequest("api/game/titleHints", map));
    }

    /**
     * classId may be null and is put as null; the page size is fixed at 20, and the call goes
     * through requestWithFlag with false.
     */
    public void getFavoriteGames(@Nullable String classId, int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameClassId", classId);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        requestWithFlag(activity, callback, JBeanGameList.class, postRequest("api/user/favoriteGameList", map), false);
    }

    /**
     * isDelete true sends "1" to remove the favorite and false sends "0" to add it; the answer is
     * read as JBeanBaseBoolean.
     */
    public void favoriteGame(String gameClassId, String gameId, boolean isDelete, Activity activity, ApiCallback<JBeanBaseBoolean> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameClassId", gameClassId);
        map.put("gameId", gameId);
        map.put("isDelete", isDelete ? "1" : "0");
        requestWithFlag(activity, callback, JBeanBaseBoolean.class, postRequest("api/user/favoriteGame", map), false);
    }

    /**
     * The same endpoint as searchTitleHints, but with neither listRows nor all, so the server's
     * defaults apply for both.
     */
    public void searchHints(String gameName, Activity activity, int page, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("keyword", gameName);
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanGameList.class, postRequest("api/game/titleHints", map));
    }

    /**
     * Uses the general changeInfo endpoint with only nickname set, and reads the answer as a full
     * JBeanUser.
     */
    public void changeNickname(String newNickname, Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("nickname", newNickname);
        request(activity, callback, JBeanUser.class, postRequest("api/user/changeInfo", map));
    }

    /**
     * Going by the keys: trim goes as sourceId and the classId argument goes as order; no classId
     * key is sent.
     */
    public void getCommentsByOrder(String trim, String classId, int page, int listRows, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("sourceId", trim);
        map.put("page", String.valueOf(page));
        map.put("listRows", String.valueOf(listRows));
        map.put("order", classId);
        request(activity, callback, JBeanCommentList.class, postRequest("api/comment/comments", map));
    }

    /**
     * userFrom goes with userId, so the same id from two different sources names two different
     * users; the page size is fixed at 20.
     */
    public void getUserHomePage(String id, String from, int page, Activity activity, ApiCallback<JBeanUserHomePage> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("userId", id);
        map.put("userFrom", from);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanUserHomePage.class, postRequest("api/user/homepage", map));
    }

    /**
     * The followed argument goes as type, next to the user's id and source; 20 rows a page.
     */
    public void getFollowed(String id, String from, int page, String followed, Activity activity, ApiCallback<JBeanUserFollowed> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("userId", id);
        map.put("userFrom", from);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        map.put("type", followed);
        request(activity, callback, JBeanUserFollowed.class, postRequest("api/user/followed", map));
    }

    /**
     * Username registration: phone, code and countryCode are passed as null.
     */
    public void registerAccount(String username, String password, Activity activity, ApiCallback<JBeanUser> callback) {
        register(null, null, null, username, password, activity, callback);
    }

    /**
     * Phone registration: username is passed as null.
     */
    public void registerWithPhone(String phone, String code, String countryCode, String password, Activity activity, ApiCallback<JBeanUser> callback) {
        register(phone, code, countryCode, null, password, activity, callback);
    }

    /**
     * All five keys are always put, and the ones a path does not use hold null. Only the password
     * is encrypted, and a blank one goes as "".
     */
    private void register(String phone, String code, String countryCode, String username, String password, Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("phone", phone);
        map.put("code", code);
        map.put("countryCode", countryCode);
        map.put("username", username);
        map.put("password", encryptPassword(password));
        requestWithFlag(activity, callback, JBeanUser.class, postRequest("api/user/register", map), false);
    }

    /**
     * Pages the apps of the integral list, 20 rows a page.
     */
    public void getIntegralApps(Activity activity, int page, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanGameList.class, postRequest("api/integral/apps", map));
    }

    /**
     * keywords goes under keyword; no listRows is sent, so the server's page size applies.
     */
    public void getZhuanyouGames(Activity activity, int page, String keywords, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("keyword", keywords);
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanGameList.class, postRequest("api/zhuanyou/gameList", map));
    }

    /**
     * Sends only the common parameters, through requestWithFlag with false.
     */
    public void getInviteCount(Activity activity, ApiCallback<JBeanInviteCount> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        requestWithFlag(activity, callback, JBeanInviteCount.class, postRequest("api/user/inviteCount", map), false);
    }

    /**
     * The URL comes from ApiUrls.getActivityUrl rather than a fixed path, and the callback is
     * null, so the result is not reported back.
     */
    public void reportActivity(Activity activity, String activityId) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("activity", activityId);
        request(activity, null, JBeanBase.class, postRequest(ApiUrls.getActivityUrl(), map));
    }

    /**
     * state goes as the caller's string and selects which coupons are listed; no listRows is sent.
     */
    public void getCoupons(Activity activity, String state, int page, ApiCallback<JBeanCoupon> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("state", state);
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanCoupon.class, postRequest("api/coupon/mine", map));
    }

    /**
     * The record id goes as recordId; the answer is read as JBeanZhuanyouRecordSum.
     */
    public void getZhuanyouRecordSum(Activity activity, String beanZhuanyouRecordId, ApiCallback<JBeanZhuanyouRecordSum> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("recordId", beanZhuanyouRecordId);
        request(activity, callback, JBeanZhuanyouRecordSum.class, postRequest("api/zhuanyou/recordRmb", map));
    }

    /**
     * Going by the keys: packageName goes as gameId and isReload as showRmb, alongside the page.
     */
    public void getMyAccounts(Activity activity, String packageName, String isReload, int page, ApiCallback<JBeanXiaoHaoChooseAccount> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", packageName);
        map.put("showRmb", isReload);
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanXiaoHaoChooseAccount.class, postRequest("api/xiaohao/myList", map));
    }

    /**
     * accounts goes as xhId and xhType as type.
     */
    public void getPaySum(Activity activity, String accounts, String xhType, ApiCallback<JBeanXiaoHaoPaySum> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("xhId", accounts);
        map.put("type", xhType);
        request(activity, callback, JBeanXiaoHaoPaySum.class, postRequest("api/xiaohao/paySum", map));
    }

    /**
     * Going by the keys: accounts goes as xhId, price as recyclePtb, xhCodeSMS as smsCode and
     * server as gameArea.
     */
    public void recycleAccount(Activity activity, String accounts, String price, String server, String xhCodeSMS, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("xhId", accounts);
        map.put("recyclePtb", price);
        map.put("smsCode", xhCodeSMS);
        map.put("gameArea", server);
        request(activity, callback, JBeanBase.class, postRequest("api/xiaohao/recycle", map));
    }

    /**
     * Same field layout as createTrade, but the first string goes as tradeId instead of xhId, so
     * it edits an existing trade. account goes as price, pwd as title, price as gameArea and
     * gameArea as desc.
     */
    public void editTrade(Activity activity, String title, String account, String pwd, String price, String gameArea, String description, ArrayList<String> images, String smsCode, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("tradeId", title);
        map.put("price", account);
        map.put("title", pwd);
        map.put("gameArea", price);
        map.put("desc", gameArea);
        // description is encrypted into secret just as createTrade's info is; an empty one goes as
        // "".
        map.put("secret", encryptPassword(description));
        if (images != null && !images.isEmpty()) {
            map.put("images", gson.toJson(images));
        }
        map.put("smsCode", smsCode);
        request(activity, callback, JBeanBase.class, postRequest("api/xiaohao/editTrade", map));
    }

    /**
     * The trim argument goes as id; 20 rows a page.
     */
    public void getSubjectItems(String trim, int page, Activity activity, ApiCallback<JBeanZhuantiContent> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("id", trim);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanZhuantiContent.class, postRequest("api/subject/items", map));
    }

    /**
     * Takes the URL of an avatar already uploaded elsewhere, not image bytes, and reads the answer
     * as JBeanUser.
     */
    public void changeAvatar(String imgUrl, Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("avatar", imgUrl);
        request(activity, callback, JBeanUser.class, postRequest("api/user/changeAvatar", map));
    }

    /**
     * Going by the keys: packageName goes as gameId and level as classId.
     */
    public void getCards(String packageName, String level, int page, Activity activity, ApiCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", packageName);
        map.put("classId", level);
        // isHot is "1" only for page 1; on page 2 and after it is put as null, so the first page
        // alone asks for the hot cards.
        map.put("isHot", page == 1 ? "1" : null);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanCardList.class, postRequest("api/card/index", map));
    }

    /**
     * packageName goes as gameId; the rule ids in the answer are what submitZhuanyou's ruleId
     * expects.
     */
    public void getZhuanyouRules(Activity activity, String packageName, ApiCallback<JBeanZhuanyouRule> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", packageName);
        request(activity, callback, JBeanZhuanyouRule.class, postRequest("api/zhuanyou/rules", map));
    }

    /**
     * Sends a debug event with no activity and no callback; type goes as typeId and message as
     * detail.
     */
    public void sendDebugEvent(int type, String message) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("typeId", String.valueOf(type));
        map.put("detail", message);
        requestWithFlag(null, null, JBeanBase.class, postRequest("api/event/debug", map), false);
    }

    /**
     * Both passwords are encrypted separately with the same public key; a blank old password goes
     * as "".
     */
    public void changePassword(String oldPwd, String newPwd, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("password", encryptPassword(oldPwd));
        map.put("newPassword", encryptPassword(newPwd));
        requestWithFlag(activity, callback, JBeanBase.class, postRequest("api/user/changePassword", map), false);
    }

    /**
     * Going by the keys: firstClassId goes as sourceId, sourceId as replyOuterId and
     * commentOrReplyId as replyCommentId. isReplay goes as isQuick and isH5 as installed, both as
     * "true" or "false" text.
     */
    public void submitComment(int rating, String firstClassId, String sourceId, String commentOrReplyId, String content, List<String> images, boolean isReplay, boolean isH5, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("rating", String.valueOf(rating));
        map.put("sourceId", firstClassId);
        map.put("replyOuterId", sourceId);
        map.put("replyCommentId", commentOrReplyId);
        map.put("content", content);
        map.put("isQuick", String.valueOf(isReplay));
        map.put("installed", String.valueOf(isH5));

        // Images are added only when present, as one JSON array string, the same rule createTrade
        // uses.
        if (images != null && !images.isEmpty()) {
            map.put("images", gson.toJson(images));
        }
        request(activity, callback, JBeanBase.class, postRequest("api/comment/submit", map));
    }

    /**
     * Going by the keys: packageName goes as type, trim as keyword and askId as from; 20 rows a
     * page.
     */
    public void searchIndex(String packageName, String trim, String askId, int page, Activity activity, ApiCallback<JBeanSearchIndex> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", packageName);
        map.put("keyword", trim);
        map.put("from", askId);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanSearchIndex.class, postRequest("api/search/index", map));
    }

    /**
     * Sends the phone, the verification code and the country code; the same three keys bindPhone
     * sends.
     */
    public void unbindPhone(String phone, String code, String countryCode, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("phone", phone);
        map.put("code", code);
        map.put("countryCode", countryCode);
        request(activity, callback, JBeanBase.class, postRequest("api/user/unbindPhone", map));
    }

    /**
     * The tradeId argument goes as status, which filters the order list; no listRows is sent.
     */
    public void getMyOrders(Activity activity, int page, String tradeId, ApiCallback<JBeanXiaoHaoOrder> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("status", tradeId);
        request(activity, callback, JBeanXiaoHaoOrder.class, postRequest("api/xiaohao/myOrderList", map));
    }

    /**
     * password is final but never captured, so the modifier changes nothing. It is encrypted like
     * the others, and a blank one goes as "".
     */
    public void resetPassword(String phone, String code, String countryCode, final String password, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("phone", phone);
        map.put("code", code);
        map.put("countryCode", countryCode);
        map.put("password", encryptPassword(password));
        request(activity, callback, JBeanBase.class, postRequest("api/user/resetPassword", map));
    }

    /**
     * Walks every stored BeanIP row on the calling thread and starts whatever step each row still
     * needs. A row without data gets a new lookup; a row with data and status 0 is uploaded; a row
     * with data and any other status is left alone.
     */
    public void checkPendingIps(Activity activity) {
        DatabaseHelper db = DatabaseHelper.getInstance();
        BeanIPDao beanIPDao = db.getDaoSession().getBeanIPDao();
        List<BeanIP> list = beanIPDao.loadAll();
        // A null or empty table ends the walk before any request is made.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Each row starts its own request, so ten pending rows start ten requests at once; nothing
        // here waits for one before the next.
        for (BeanIP beanIP : list) {
            if (beanIP == null) {
                continue;
            }
            // Empty data means the lookup never returned or was never saved, so lookupIp runs
            // again for that address; lookupIp inserts no duplicate, because the row already
            // exists.
            if (TextUtils.isEmpty(beanIP.getData())) {
                lookupIp(activity, beanIP.getIp());
            } else if (beanIP.getStatus() == 0) {
                uploadIpInfo(activity, beanIP);
            }
        }
    }

    /**
     * Starts an address lookup with the external lookup service. A blank ip returns at once. A row
     * that already has data returns without a request, so each address is looked up until its data
     * is stored, and not after.
     */
    public void lookupIp(Activity activity, String ip) {
        if (TextUtils.isEmpty(ip)) {
            return;
        }

        BeanIPDao beanIPDao = DatabaseHelper.getInstance().getDaoSession().getBeanIPDao();
        BeanIP beanIP = beanIPDao.load(ip);

        if (beanIP != null && !TextUtils.isEmpty(beanIP.getData())) {
            return; // 已经更新，不做任何操作
        }

        // A new address first gets a row with status 0 and empty data, so that checkPendingIps can
        // find and retry it if the answer never arrives.
        if (beanIP == null) {
            beanIP = new BeanIP();
            beanIP.setIp(ip);
            beanIP.setStatus(0);
            beanIP.setData("");
            beanIPDao.insertOrReplace(beanIP);
        }

        // A plain map with only the ip: none of the common parameters go to the external service.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("ip", ip);
        // The callback is given this instance, the ip and the dao, so the answer can be matched to
        // this address's row; HttpRequest is started at once.
        new HttpRequest(activity, "http://ip.taobao.com/service/getIpInfo.php", map, new IpCacheCallback(this, ip, beanIPDao)).start();
    }

    /**
     * Sends only the common parameters and reads the answer as JBeanQuickCommon.
     */
    public void getQuickComments(Activity activity, ApiCallback<JBeanQuickCommon> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanQuickCommon.class, postRequest("api/comment/quickList", map));
    }

    /**
     * The title argument goes as tradeId.
     */
    public void getTradeStatus(Activity activity, String title, ApiCallback<JBeanXiaoHaoStatus> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("tradeId", title);
        request(activity, callback, JBeanXiaoHaoStatus.class, postRequest("api/xiaohao/tradeStatus", map));
    }

    /**
     * Pages the recommended games, 20 rows a page.
     */
    public void getRecommendedGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanGameList.class, postRequest("api/game/tuijian", map));
    }

    /**
     * A different endpoint from getCouponPush below, which uses coupon/getPush; both read the
     * answer as JBeanCoupon.
     */
    public void getPushCoupons(Activity activity, ApiCallback<JBeanCoupon> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanCoupon.class, postRequest("api/coupon/push", map));
    }

    /**
     * This lists games from the game side of the API; getUserSubscribedGames asks the user side.
     */
    public void getSubscribedGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanGameList.class, postRequest("api/game/subscribeGames", map));
    }

    /**
     * packageName goes as gameId; no flag is sent, so this call cannot unsubscribe.
     */
    public void subscribeGame(String packageName, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", packageName);
        request(activity, callback, JBeanBase.class, postRequest("api/game/subscribe", map));
    }

    /**
     * A non-empty packageName argument goes as id; otherwise the classId argument goes as
     * packageName. Example: ("", "a.b") sends packageName=a.b and no id.
     */
    public void getGameDetail(String packageName, String classId, Activity activity, ApiCallback<JBeanGameDetail> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        if (!TextUtils.isEmpty(packageName)) {
            map.put("id", packageName);
        } else {
            map.put("packageName", classId);
        }
        request(activity, callback, JBeanGameDetail.class, postRequest("api/game/read", map));
    }

    /**
     * title goes as gameTitle and type as classId; 20 rows a page.
     */
    public void getNewsIndex(String title, String type, int page, Activity activity, ApiCallback<JBeanNewsList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameTitle", title);
        map.put("classId", type);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanNewsList.class, postRequest("api/news/index", map));
    }

    /**
     * Pages the gold records, 20 rows a page, through requestWithFlag with false.
     */
    public void getGoldRecords(int page, Activity activity, ApiCallback<JBeanGoldRecord> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        requestWithFlag(activity, callback, JBeanGoldRecord.class, postRequest("api/user/goldRecord", map), false);
    }

    /**
     * The classId int goes under build as a decimal string; images go only when present, as a JSON
     * array string.
     */
    public void submitDynamic(ArrayList<String> images, String content, int classId, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("content", content);
        map.put("build", String.valueOf(classId));

        if (images != null && !images.isEmpty()) {
            map.put("images", gson.toJson(images));
        }
        request(activity, callback, JBeanBase.class, postRequest("api/dynamic/submit", map));
    }

    /**
     * If serialising the list throws, the trace is printed and the request still goes out, only
     * without gameJson, so the server gets the common parameters alone.
     */
    public void upgradeGames(List<AppInfo> installedGames, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        try {
            map.put("gameJson", gson.toJson(installedGames));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(activity, callback, JBeanGameList.class, postRequest("api/game/upgrade", map));
    }

    /**
     * The id list goes as one JSON array under ids; packageName goes as gameId and serverId as
     * type.
     */
    public void getServerList(List<String> idList, String packageName, String serverId, int page, Activity activity, ApiCallback<JBeanServerList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("ids", gson.toJson(idList));
        map.put("gameId", packageName);
        map.put("type", serverId);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanServerList.class, postRequest("api/server/index", map));
    }

    /**
     * Pages the invite list, 20 rows a page, through requestWithFlag with false.
     */
    public void getInviteList(int page, Activity activity, ApiCallback<JBeanUserInvite> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        requestWithFlag(activity, callback, JBeanUserInvite.class, postRequest("api/user/inviteList", map), false);
    }

    /**
     * hint goes under returnErr as "1" or "0".
     */
    public void getUserInfo(boolean hint, Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("returnErr", hint ? "1" : "0");
        request(activity, callback, JBeanUser.class, postRequest("api/user/info", map));
    }

    /**
     * All three ints go as decimal strings; userFrom is sent too, which requestFocusUser does not
     * send.
     */
    public void followUser(int status, int userId, int userFrom, Activity activity, ApiCallback<JBeanUserFollow> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("status", String.valueOf(status));
        map.put("userId", String.valueOf(userId));
        map.put("userFrom", String.valueOf(userFrom));
        request(activity, callback, JBeanUserFollow.class, postRequest("api/user/follow", map));
    }

    public void getUserMessages(int page, Activity activity, ApiCallback<JBeanMsgList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        // String.valueOf of a String returns the same text, so this sends "20" just as the other
        // calls do.
        map.put("listRows", String.valueOf("20"));
        request(activity, callback, JBeanMsgList.class, postRequest("api/user/message", map));
    }

    /**
     * The tradeId argument goes as status, which filters the user's own trades.
     */
    public void getMyTrades(Activity activity, int page, String tradeId, ApiCallback<JBeanXiaoHaoTrade> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("status", tradeId);
        request(activity, callback, JBeanXiaoHaoTrade.class, postRequest("api/xiaohao/myTradeList", map));
    }

    /**
     * Both arguments go as the caller's strings; status says what the trade becomes.
     */
    public void changeTradeStatus(Activity activity, String tradeId, String status, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("tradeId", tradeId);
        map.put("status", status);
        request(activity, callback, JBeanBase.class, postRequest("api/xiaohao/changeTradeStatus", map));
    }

    /**
     * Delegates to getGameIndex with a null serverId, so sizeId goes as null.
     */
    public void getGamesByCate(String action, String order, String level, int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        getGameIndex(action, order, level, null, page, activity, callback);
    }

    /**
     * Going by the keys: action goes as type, level as classId and serverId as sizeId; 20 rows a
     * page.
     */
    public void getGameIndex(String action, String order, String level, String serverId, int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", action);
        map.put("order", order);
        map.put("classId", level);
        map.put("sizeId", serverId);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanGameList.class, postRequest("api/game/index", map));
    }

    /**
     * The same endpoint as getGameCateSimple but with no classId, and the answer is read as
     * JBeanGameCateNav.
     */
    public void getGameCateNav(Activity activity, ApiCallback<JBeanGameCateNav> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanGameCateNav.class, postRequest("api/game/cate", map));
    }

    /**
     * The same endpoint as getGameCateNav with one classId added; the answer is read as the
     * simpler JBeanGameCateSimple.
     */
    public void getGameCateSimple(String classId, Activity activity, ApiCallback<JBeanGameCateSimple> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("classId", classId);
        request(activity, callback, JBeanGameCateSimple.class, postRequest("api/game/cate", map));
    }

    /**
     * Pages the tp list, 20 rows a page.
     */
    public void getTpGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanGameList.class, postRequest("api/game/tpList", map));
    }

    /**
     * An admin endpoint. String.valueOf of a String leaves it as it is, except that null becomes
     * "null".
     */
    public void deleteComment(String id, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("commentId", String.valueOf(id));
        request(activity, callback, JBeanBase.class, postRequest("api/admin/delComment", map));
    }

    /**
     * Pages the subject index, 20 rows a page; getSubjectItems pages one subject's items.
     */
    public void getSubjectIndex(int page, Activity activity, ApiCallback<JBeanZhuantiIndex> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanZhuantiIndex.class, postRequest("api/subject/index", map));
    }

    /**
     * Going by the keys: the action argument goes as commentId, next to classId, sourceId, order
     * and page.
     */
    public void getReplies(String classId, String sourceId, String action, int page, String order, Activity activity, ApiCallback<JBeanComment> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("classId", classId);
        map.put("sourceId", sourceId);
        map.put("commentId", action);
        map.put("order", order);
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanComment.class, postRequest("api/comment/replies", map));
    }

    /**
     * The same three keys as unbindPhone, on the bindPhone endpoint.
     */
    public void bindPhone(String phone, String code, String countryCode, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("phone", phone);
        map.put("code", code);
        map.put("countryCode", countryCode);
        request(activity, callback, JBeanBase.class, postRequest("api/user/bindPhone", map));
    }

    /**
     * userName goes as realName and userIdCard as idCard, both unencrypted.
     */
    public void certifyUser(String userName, String userIdCard, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("realName", userName);
        map.put("idCard", userIdCard);
        request(activity, callback, JBeanBase.class, postRequest("api/user/certification", map));
    }

    /**
     * Going by the keys: description goes as gameName, contact as url and extra as remark.
     */
    public void submitCrackWish(String description, String contact, String extra, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameName", description);
        map.put("url", contact);
        map.put("remark", extra);
        request(activity, callback, JBeanBase.class, postRequest("api/game/submitCrackWish", map));
    }

    /**
     * Unlike submitComment, this sends classId and neither isQuick nor installed; the same
     * endpoint and the same images rule.
     */
    public void submitCommentWithImages(String classId, String sourceId, String content, String replyOuterId, String replyCommentId, int rating, List<String> images, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("classId", String.valueOf(classId));
        map.put("sourceId", sourceId);
        map.put("content", content);
        map.put("rating", String.valueOf(rating));
        map.put("replyOuterId", replyOuterId);
        map.put("replyCommentId", replyCommentId);
        if (images != null && !images.isEmpty()) {
            map.put("images", gson.toJson(images));
        }
        request(activity, callback, JBeanBase.class, postRequest("api/comment/submit", map));
    }

    /**
     * extraJson is a fresh, default-built RBeanReportExtra turned into JSON, so every report
     * carries whatever that constructor fills in, whatever the caller passes.
     */
    public void submitReport(String gameId, String gameTitle, String reportCate, String content, String contact, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", gameId);
        map.put("gameTitle", gameTitle);
        map.put("reportCate", reportCate);
        map.put("content", content);
        map.put("contact", contact);
        map.put("extraJson", gson.toJson(new RBeanReportExtra()));
        request(activity, callback, JBeanBase.class, postRequest("api/common/report", map));
    }

    /**
     * isManual goes as "1" or "0"; the call goes through requestWithFlag with false.
     */
    public void checkUpdate(boolean isManual, Activity activity, ApiCallback<JBeanUpdateCheck> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();

        map.put("isManual", isManual ? "1" : "0");
        requestWithFlag(activity, callback, JBeanUpdateCheck.class, postRequest("api/update/check", map), false);
    }

    /**
     * Going by the keys: action goes as type, and the sourceId argument goes as listRows, so it
     * sets the page size. getDynamicList uses the same endpoint.
     */
    public void getAttention(int action, int page, int sourceId, Activity activity, ApiCallback<JBeanAttention> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", String.valueOf(action));
        map.put("page", String.valueOf(page));
        map.put("listRows", String.valueOf(sourceId));
        request(activity, callback, JBeanAttention.class, postRequest("api/dynamic/find", map));
    }

    /**
     * Pages the invited users, 20 rows a page, through requestWithFlag with false.
     */
    public void getInvitedUsers(int page, Activity activity, ApiCallback<JBeanInvitedUsers> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        requestWithFlag(activity, callback, JBeanInvitedUsers.class, postRequest("api/user/inviteUsers", map), false);
    }

    /**
     * Only the page is sent; there is no listRows.
     */
    public void getZhuanyouRecord(Activity activity, int page, ApiCallback<JBeanZhuanyouRecord> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanZhuanyouRecord.class, postRequest("api/zhuanyou/record", map));
    }

    /**
     * Calls getUserInfoEx with hint false, so hint goes as "0".
     */
    public void getUserInfoExDefault(Activity activity, ApiCallback<JBeanUserEx> callback) {
        getUserInfoEx(false, activity, callback);
    }

    /**
     * The boolean goes under hint as "1" or "0", unlike getUserInfo, which uses returnErr.
     */
    public void getUserInfoEx(boolean hint, Activity activity, ApiCallback<JBeanUserEx> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("hint", hint ? "1" : "0");
        request(activity, callback, JBeanUserEx.class, postRequest("api/user/infoEx", map));
    }

    /**
     * Delegates to the four-argument form with a null xhId.
     */
    public void getCardNumber(String cardId, Activity activity, ApiCallback<JBeanGetCardNumber> callback) {
        getCardNumber(cardId, null, activity, callback);
    }

    /**
     * Going by the keys: id goes as ssId and the password argument goes as price; nothing is
     * encrypted here.
     */
    public void createOrder(Activity activity, String id, String password, ApiCallback<JBeanXiaoHaoCreateOrder> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("ssId", id);
        map.put("price", password);
        request(activity, callback, JBeanXiaoHaoCreateOrder.class, postRequest("api/xiaohao/createOrder", map));
    }

    /**
     * The packageName argument goes as classId; 20 rows a page.
     */
    public void getMyCards(String packageName, int page, Activity activity, ApiCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("classId", packageName);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanCardList.class, postRequest("api/card/mine", map));
    }

    /**
     * Pages one user's comments; only userId and page are sent.
     */
    public void getSomeoneComments(String userId, int page, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("userId", userId);
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanCommentList.class, postRequest("api/comment/someone", map));
    }

    /**
     * An admin endpoint: the avatarUrl argument goes under userId, turned to text with
     * String.valueOf.
     */
    public void deleteAvatar(String avatarUrl, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("userId", String.valueOf(avatarUrl));
        request(activity, callback, JBeanBase.class, postRequest("api/admin/delAvatar", map));
    }

    /**
     * v is always "1", whatever the page.
     */
    public void getIndex(int page, Activity activity, ApiCallback<JBeanIndexIndex> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("v", "1");
        request(activity, callback, JBeanIndexIndex.class, postRequest("api/index/index", map));
    }

    /**
     * Pages the h5 games, 20 rows a page, read as JBeanH5Game.
     */
    public void getH5Games(int page, Activity activity, ApiCallback<JBeanH5Game> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanH5Game.class, postRequest("api/game/h5Games", map));
    }

    /**
     * Sends the tapped hot word as keyword.
     */
    public void clickHotWord(String hotWord, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("keyword", hotWord);
        request(activity, callback, JBeanBase.class, postRequest("api/game/clickHotWord", map));
    }

    /**
     * Pages the exp records, 20 rows a page, through requestWithFlag with false.
     */
    public void getExpRecords(int page, Activity activity, ApiCallback<JBeanExpRecord> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        requestWithFlag(activity, callback, JBeanExpRecord.class, postRequest("api/user/expRecord", map), false);
    }

    /**
     * Asks for the RSA key. encryptPassword reads the key from AppConfig, not from this answer, so
     * whatever stores the answer there decides which key later calls use.
     */
    public void getRsaKey(Activity activity, ApiCallback<JBeanRsaKey> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        requestWithFlag(activity, callback, JBeanRsaKey.class, postRequest("api/index/rsaKey", map), false);
    }

    /**
     * Delegates with a null xhId.
     */
    public void takeCoupon(Activity activity, String couponId, ApiCallback<JBeanBase> callback) {
        takeCoupon(activity, couponId, null, callback);
    }

    /**
     * id goes as recycleId and wantAccept as status.
     */
    public void changeRecycleStatus(Activity activity, String id, String wantAccept, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("recycleId", id);
        map.put("status", wantAccept);
        request(activity, callback, JBeanBase.class, postRequest("api/xiaohao/changeRecycleStatus", map));
    }

    /**
     * Reads one card by cardId.
     */
    public void getCardDetail(String cardId, Activity activity, ApiCallback<JBeanCardDetail> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("cardId", cardId);
        request(activity, callback, JBeanCardDetail.class, postRequest("api/card/read", map));
    }

    /**
     * Pages the pay records, 20 rows a page, through requestWithFlag with false.
     */
    public void getPayRecords(int page, Activity activity, ApiCallback<JBeanPayRecord> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        requestWithFlag(activity, callback, JBeanPayRecord.class, postRequest("api/user/payRecord", map), false);
    }

    /**
     * wantCompleted goes as status for the order named by orderId.
     */
    public void changeOrderStatus(Activity activity, String orderId, String wantCompleted, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("orderId", orderId);
        map.put("status", wantCompleted);
        request(activity, callback, JBeanBase.class, postRequest("api/xiaohao/changeOrderStatus", map));
    }

    /**
     * See getPushCoupons: a similar name but a different endpoint, coupon/getPush.
     */
    public void getCouponPush(Activity activity, ApiCallback<JBeanCoupon> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanCoupon.class, postRequest("api/coupon/getPush", map));
    }

    /**
     * Sends only the common parameters, through requestWithFlag with false.
     */
    public void getOnlineList(Activity activity, ApiCallback<JBeanOnline> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        requestWithFlag(activity, callback, JBeanOnline.class, postRequest("api/index/onlineList", map), false);
    }

    /**
     * Going by the keys: mobilePhone goes as type and type as countryCode; voice goes as "1" or
     * "0".
     */
    public void sendSms(String phone, String mobilePhone, String type, boolean voice, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("phone", phone);
        map.put("type", mobilePhone);
        map.put("countryCode", type);
        map.put("voice", voice ? "1" : "0");
        request(activity, callback, JBeanBase.class, postRequest("api/sms/send", map));
    }

    /**
     * packageName goes as gameId on coupon/coupon.
     */
    public void getCouponsByGame(Activity activity, String packageName, ApiCallback<JBeanCoupon> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("gameId", packageName);
        request(activity, callback, JBeanCoupon.class, postRequest("api/coupon/coupon", map));
    }

    /**
     * Sends only the common parameters, through requestWithFlag with false; requestBalance calls
     * this.
     */
    public void getBalance(Activity activity, ApiCallback<JBeanBalance> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        requestWithFlag(activity, callback, JBeanBalance.class, postRequest("api/user/balance", map), false);
    }

    /**
     * Going by the keys: the status argument goes as redeemPrice for the record named by
     * recycleId.
     */
    public void redeemRecycle(Activity activity, String recycleId, String status, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("recycleId", recycleId);
        map.put("redeemPrice", status);
        request(activity, callback, JBeanBase.class, postRequest("api/xiaohao/redeem", map));
    }

    /**
     * Only the page is sent.
     */
    public void getMyRecycles(Activity activity, int page, ApiCallback<JBeanXiaoHaoMyRecycle> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanXiaoHaoMyRecycle.class, postRequest("api/xiaohao/myRecycleList", map));
    }

    /**
     * Pages the ptb records, 20 rows a page, through requestWithFlag with false.
     */
    public void getPtbRecords(int page, Activity activity, ApiCallback<JBeanPtbRecord> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        requestWithFlag(activity, callback, JBeanPtbRecord.class, postRequest("api/user/ptbRecord", map), false);
    }

    /**
     * orderId names the order from createOrder; the answer is read as JBeanXiaoHaoPayUrl.
     */
    public void getPayUrl(Activity activity, String orderId, ApiCallback<JBeanXiaoHaoPayUrl> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("orderId", orderId);
        request(activity, callback, JBeanXiaoHaoPayUrl.class, postRequest("api/xiaohao/payUrl", map));
    }

    /**
     * Lists the report categories whose values submitReport sends as reportCate.
     */
    public void getReportCates(Activity activity, ApiCallback<JBeanReportCate> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanReportCate.class, postRequest("api/common/reportCate", map));
    }

    /**
     * Reads one news item by id.
     */
    public void getNewsDetail(String id, Activity activity, ApiCallback<JBeanNewsDetail> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("id", id);
        request(activity, callback, JBeanNewsDetail.class, postRequest("api/news/read", map));
    }

    /**
     * The user-side subscription list, 20 rows a page; getSubscribedGames asks the game side.
     */
    public void getUserSubscribedGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanGameList.class, postRequest("api/user/subscribeGames", map));
    }

    /**
     * Sends only the common parameters.
     */
    public void getAboutUs(Activity activity, ApiCallback<JBeanAboutUs> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanAboutUs.class, postRequest("api/common/aboutUs", map));
    }

    /**
     * Sends only the common parameters, through requestWithFlag with false.
     */
    public void getPushAd(Activity activity, ApiCallback<JBeanPushAd> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        requestWithFlag(activity, callback, JBeanPushAd.class, postRequest("api/index/ad", map), false);
    }

    /**
     * Going by the keys: typeId goes as classId and the token int goes as sourceId, both as
     * decimal strings.
     */
    public void supportResource(int typeId, int token, Activity activity, ApiCallback<JBeanDynamicSupport> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("classId", String.valueOf(typeId));
        map.put("sourceId", String.valueOf(token));
        request(activity, callback, JBeanDynamicSupport.class, postRequest("api/resource/support", map));
    }

    /**
     * isH5 goes as "1" or "0"; the call goes through requestWithFlag with false.
     */
    public void getDownloadedGames(int page, Activity activity, boolean isH5, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        map.put("isH5", isH5 ? "1" : "0");
        requestWithFlag(activity, callback, JBeanGameList.class, postRequest("api/user/downloadedGame", map), false);
    }

    /**
     * order and sizeId go as given, null included; 20 rows a page.
     */
    public void getSpeedUpGames(int page, String order, String sizeId, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        map.put("order", order);
        map.put("sizeId", sizeId);
        request(activity, callback, JBeanGameList.class, postRequest("api/game/speedUpList", map));
    }

    /**
     * The same endpoint and mapping as getAttention, where sourceId goes as listRows, but the
     * answer is read as JBeandDynamic.
     */
    public void getDynamicList(int action, int page, int sourceId, Activity activity, ApiCallback<JBeandDynamic> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", String.valueOf(action));
        map.put("page", String.valueOf(page));
        map.put("listRows", String.valueOf(sourceId));
        request(activity, callback, JBeandDynamic.class, postRequest("api/dynamic/find", map));
    }

    /**
     * Pages the new games, 20 rows a page.
     */
    public void getNewGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeanGameList.class, postRequest("api/game/newList", map));
    }

    /**
     * Only the page is sent.
     */
    public void getMyComments(int page, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanCommentList.class, postRequest("api/comment/mine", map));
    }

    /**
     * Only the page is sent; the endpoint lists the replies to the user's own comments.
     */
    public void getReplyMeComments(int page, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanCommentList.class, postRequest("api/comment/replyMe", map));
    }

    /**
     * The sandbox's apps go as one JSON list of {packageName, versionName, versionCode}; the answer
     * lists the games that have a newer version of those packages.
     */
    public void requestSandboxGameList(List<BeanApkInfo> packages, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        // The whole list goes as one JSON array under packages; an empty list sends "[]".
        map.put("packages", gson.toJson(packages));
        request(activity, callback, JBeanGameList.class, postRequest("api/game/sandboxList", map));
    }

    /**
     * QQ 小游戏防沉迷: returns the open-SDK login info (qq_info / wechat_info JSON) for the game.
     */
    public void requestQQMiniGameFcm(Activity activity, String appId, String deepLink, String type, ApiCallback<BeanQQMiniGameFCM> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        // appId goes under the lower-case key appid, not appId.
        map.put("appid", appId);
        map.put("deepLink", deepLink);
        map.put("type", type);
        request(activity, callback, BeanQQMiniGameFCM.class, postRequest("api/qqMiniGame/fcm", map));
    }

    /**
     * Sends both login-info JSON strings as they are, with no callback, so nothing reports back.
     */
    public void syncQQMiniGameLoginInfo(Activity activity, String qqJson, String wxJson) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("qq_info", qqJson);
        map.put("wechat_info", wxJson);
        request(activity, null, JBeanBase.class, postRequest("api/qqMiniGame/syncLogin", map));
    }

    // ------------------------------------------------------------------ the Up screens' calls

    /** 分类页: group 0 the categories, group 1 the shortcuts. */
    public void requestClassify(Activity activity, int type, ApiCallback<BeanClassify> callback) {
        // type goes as a decimal string.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", String.valueOf(type));
        request(activity, callback, BeanClassify.class, postRequest("api/game/classify", map));
    }

    /**
     * cateId names one category from requestClassify's answer.
     */
    public void requestClassifyCateList(Activity activity, String cateId, int page, ApiCallback<BeanClassifyCate> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("cateId", cateId);
        map.put("page", String.valueOf(page));
        request(activity, callback, BeanClassifyCate.class, postRequest("api/game/classifyCate", map));
    }

    /** UP 合集; sortType is the list's order. */
    public void requestUpCollections(Activity activity, int page, String sortType, ApiCallback<BeanHomeCollectIndex> callback) {
        // sortType goes as the caller's string.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("page", String.valueOf(page));
        map.put("sortType", sortType);
        request(activity, callback, BeanHomeCollectIndex.class, postRequest("api/collection/index", map));
    }

    /**
     * Reads one user's index info by userId.
     */
    public void requestUserIndexInfo(Activity activity, String userId, ApiCallback<BeanUserIndexInfo> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("userId", userId);
        request(activity, callback, BeanUserIndexInfo.class, postRequest("api/user/indexInfo", map));
    }

    /** status 1 follows, 0 unfollows (api/user/follow, as followUser). */
    public void requestFocusUser(Activity activity, String userId, String status, ApiCallback<JBeanBase> callback) {
        // Both values go as the caller's strings, and no userFrom is sent.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("status", status);
        map.put("userId", userId);
        request(activity, callback, JBeanBase.class, postRequest("api/user/follow", map));
    }

    /**
     * status goes as the caller's string next to userId.
     */
    public void blockUser(Activity activity, String userId, String status, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("userId", userId);
        map.put("status", status);
        request(activity, callback, JBeanBase.class, postRequest("api/user/block", map));
    }

    /**
     * Takes a task by its id; the answer is read as BeanBountyTaskGet.
     */
    public void receiveBountyTask(Activity activity, String id, ApiCallback<BeanBountyTaskGet> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("id", id);
        request(activity, callback, BeanBountyTaskGet.class, postRequest("api/bounty/receive", map));
    }

    /**
     * Uses the record id of a task already taken, not the task id that receiveBountyTask sends;
     * both read the answer as BeanBountyTaskGet.
     */
    public void submitBountyTask(Activity activity, String recordId, ApiCallback<BeanBountyTaskGet> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("recordId", recordId);
        request(activity, callback, BeanBountyTaskGet.class, postRequest("api/bounty/submit", map));
    }

    /** The user's sub-accounts in one game: getMyAccounts' first page, without showRmb. */
    public void getXiaoHaoAccounts(Activity activity, String gameId, ApiCallback<JBeanXiaoHaoChooseAccount> callback) {
        getMyAccounts(activity, gameId, null, 1, callback);
    }

    /** The gift's code for one sub-account; a null xhId leaves it out. */
    public void getCardNumber(String cardId, String xhId, Activity activity, ApiCallback<JBeanGetCardNumber> callback) {
        // cardId and xhId go as the caller's strings; the one-account form above passes xhId as
        // null.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("cardId", cardId);
        map.put("xhId", xhId);
        request(activity, callback, JBeanGetCardNumber.class, postRequest("api/card/get", map));
    }

    /** Takes the coupon for one sub-account; a null xhId leaves it out. */
    public void takeCoupon(Activity activity, String couponId, String xhId, ApiCallback<JBeanBase> callback) {
        // couponId and xhId go as the caller's strings; the two-argument form passes xhId as null.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("couponId", couponId);
        map.put("xhId", xhId);
        request(activity, callback, JBeanBase.class, postRequest("api/coupon/take", map));
    }

    /**
     * Sends only the common parameters.
     */
    public void requestGift648Log(Activity activity, ApiCallback<BeanGift648Log> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, BeanGift648Log.class, postRequest("api/card/gift648Log", map));
    }

    /** 开局号: pays the account's price; the answer's code > 0 means bought. */
    public void buyOpenAccount(Activity activity, int id, ApiCallback<OpenAccountPayResult> callback) {
        // The id int goes as a decimal string.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("id", String.valueOf(id));
        request(activity, callback, OpenAccountPayResult.class, postRequest("api/openAccount/buy", map));
    }

    /** The games of one UP collection, paged. */
    public void requestUpCollectionDetail(Activity activity, String id, int page, ApiCallback<JBeanGameList> callback) {
        // id names the collection.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("id", id);
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanGameList.class, postRequest("api/collection/detail", map));
    }

    /** 648 礼包: type 1 every 648 card, 2 and 3 those the user has taken. */
    public void requestGift648List(Activity activity, int type, int page, ApiCallback<JBeanCardList> callback) {
        // type and page go as decimal strings.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", String.valueOf(type));
        map.put("page", String.valueOf(page));
        request(activity, callback, JBeanCardList.class, postRequest("api/card/gift648List", map));
    }

    /** One user's posts (api/dynamic/find, type 3). */
    public void getUserDynamics(String userId, int page, Activity activity, ApiCallback<JBeandDynamic> callback) {
        // type is fixed to "3" and userId is added; the page size is fixed at 20.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", "3");
        map.put("userId", userId);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        request(activity, callback, JBeandDynamic.class, postRequest("api/dynamic/find", map));
    }

    // ------------------------------------------------------------------ the Up home's calls

    /** One page of a home tab's modules: type 100 热门, 101 新游, 7, 3, 0 or another tab's id. */
    public void loadDefault(Activity activity, String type, int page, ApiCallback<UpHomeSelectIndex> callback) {
        // type goes as the caller's string; each load method below fixes only that value.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("type", type);
        map.put("page", String.valueOf(page));
        request(activity, callback, UpHomeSelectIndex.class, postRequest("api/index/tab", map));
    }

    /**
     * Delegates with type "100".
     */
    public void loadHotList(Activity activity, int page, ApiCallback<UpHomeSelectIndex> callback) {
        loadDefault(activity, "100", page, callback);
    }

    /**
     * Delegates with type "101".
     */
    public void loadNewList(Activity activity, int page, ApiCallback<UpHomeSelectIndex> callback) {
        loadDefault(activity, "101", page, callback);
    }

    /**
     * Delegates with type "7".
     */
    public void loadType7(Activity activity, int page, ApiCallback<UpHomeSelectIndex> callback) {
        loadDefault(activity, "7", page, callback);
    }

    /**
     * Delegates with type "3".
     */
    public void loadType3(Activity activity, int page, ApiCallback<UpHomeSelectIndex> callback) {
        loadDefault(activity, "3", page, callback);
    }

    /**
     * Delegates with type "0".
     */
    public void loadType0(Activity activity, int page, ApiCallback<UpHomeSelectIndex> callback) {
        loadDefault(activity, "0", page, callback);
    }

    /** The games of a home row's keyword, paged; page 1 is the row itself. */
    public void searchGames(Activity activity, String keyword, int page, ApiCallback<BeanGameList> callback) {
        // The answer is read as BeanGameList, not the JBeanGameList that the other game lists use.
        LinkedHashMap<String, String> map = buildCommonParams();
        map.put("keyword", keyword);
        map.put("page", String.valueOf(page));
        request(activity, callback, BeanGameList.class, postRequest("api/index/searchGames", map));
    }

    /**
     * Delegates to getBalance unchanged.
     */
    public void requestBalance(Activity activity, ApiCallback<JBeanBalance> callback) {
        getBalance(activity, callback);
    }

    /**
     * Delegates to getUserInfoExDefault, which sends hint "0".
     */
    public void requestUserEx(Activity activity, ApiCallback<JBeanUserEx> callback) {
        getUserInfoExDefault(activity, callback);
    }

    /** Whether the user has taken the first-charge coupons (false when nobody is logged in). */
    public void requestCouponFirstReceive(Activity activity, ApiCallback<JBeanCouponFisrtReceive> callback) {
        // Sends only the common parameters.
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanCouponFisrtReceive.class, postRequest("api/coupon/firstReceive", map));
    }

    /** Takes the first-charge coupons, once per user. */
    public void requestFirstCoupon(Activity activity, ApiCallback<JBeanFirstCoupon> callback) {
        // Sends only the common parameters.
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanFirstCoupon.class, postRequest("api/coupon/first", map));
    }

    /**
     * Sends only the common parameters; the answer is read as JBeanUserRegression.
     */
    public void requestUserRegression(Activity activity, ApiCallback<JBeanUserRegression> callback) {
        LinkedHashMap<String, String> map = buildCommonParams();
        request(activity, callback, JBeanUserRegression.class, postRequest("api/user/regression", map));
    }
}
