/*
 * Sends content requests to several remote services by three routes. Form posts go through the
 * inherited postRequest and request helpers, along with the bean class to read the reply into. Two
 * calls build a JSON object, wrap it with app and device fields in wrapRequest, and post it as a
 * text/plain body through apiService. The wallpaper calls build a parameter map and start an
 * HttpRequest that reports to an HttpCallback. A single instance is created when the class loads,
 * and the OS version, device id and model are read once at that time.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.os.Build;

import cn.melsavio.libraries.http.HttpCallback;
import cn.melsavio.libraries.http.HttpRequest;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ContentApi extends BaseHttpApi {

    /**
     * Created with the class; the private constructor makes getInstance() the only way to reach
     * it.
     */
    private static final ContentApi instance = new ContentApi();
    private static final String releaseVersion = Build.VERSION.RELEASE;
    /**
     * Read from AppConfig once, when this class is first initialized, so a later change in
     * AppConfig does not reach these requests.
     */
    private static final String deviceId = AppConfig.getInstance().getDeviceId();
    private static final String deviceModel = Build.MODEL;

    private ContentApi() {
        super();
    }

    public static ContentApi getInstance() {
        return instance;
    }

    @Override
    protected Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        // Builds Retrofit over the given client and base URL with the RxJava2 call adapter, so
        // service methods can return RxJava2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    // 得到包装好的请求
    private String wrapRequest(JSONObject requestJSON) {
        // The caller's object is nested under "request" beside fixed app and device fields, e.g.
        // {"os":"android",...,"request":{"contentId":"7","pageIndex":"1"}}.
        JSONObject requestAllJSON = new JSONObject();
        try {
            requestAllJSON.put("app", "YOUR_APP_ID");
            requestAllJSON.put("os", "android");
            requestAllJSON.put("osVersion", releaseVersion);
            requestAllJSON.put("appVersion", "4.8.9");
            requestAllJSON.put("deviceId", deviceId);
            requestAllJSON.put("deviceType", deviceModel);
            requestAllJSON.put("request", requestJSON);
        } catch (Exception e) {
        }
        return requestAllJSON.toString();
    }

    public void loadCircles(Activity activity, String gameTagId, int type, int page,
                            ApiCallback<JBeanZybCircle> callback) {
        // Numbers are sent as decimal strings, and the LinkedHashMap keeps the parameters in
        // insertion order.
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("game_tag_id", gameTagId);
        paramsMap.put("type", String.valueOf(type));
        paramsMap.put("page", String.valueOf(page));
        request(activity, callback, JBeanZybCircle.class,
                postRequest("http://api2.portal.example/api/ios_data/getBoxQuanZi", paramsMap));
    }

    // 闪图列表 wallpaper
    public void loadWallpaperList(Activity activity, String tagUrl, int page, HttpCallback httpCallback) {
        //请求api
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("action", "l");
        paramsMap.put("albumsTag", "wallpaper");
        // Page 1 is sent as the literal string "null", and any other page as its number, so page 3
        // sends "3".
        paramsMap.put("p", page == 1 ? "null" : String.valueOf(page));
        paramsMap.put("ver", "439");
        paramsMap.put("os", "2");
        paramsMap.put("channel", "yingyongbao");
        paramsMap.put("uid", "");
        paramsMap.put("token", "");
        // Starts at once; the reply goes to httpCallback rather than to an ApiCallback.
        new HttpRequest(activity, tagUrl, paramsMap, httpCallback).start();
    }

    public void loadNewsList(Activity activity, String gameTagId, int page,
                             ApiCallback<JBeanZybNews> callback) {
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("game_tag_id", gameTagId);
        paramsMap.put("page", String.valueOf(page));
        request(activity, callback, JBeanZybNews.class,
                postRequest("http://api2.portal.example/api/ios_data/getBoxNewsList", paramsMap));
    }

    public void loadNewsDetail(Activity activity, String newId, ApiCallback<JBeanZybNewsDetail> callback) {
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("new_id", newId);
        request(activity, callback, JBeanZybNewsDetail.class,
                postRequest("http://api2.portal.example/api/ios_data/getBoxNewsInfo", paramsMap));
    }

    public void loadCircleComments(Activity activity, String userId, String quanziId, int type,
                                   ApiCallback<JBeanZybCircleComment> callback) {
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("user_id", userId);
        paramsMap.put("quanzi_id", quanziId);
        paramsMap.put("type", String.valueOf(type));
        request(activity, callback, JBeanZybCircleComment.class,
                postRequest("http://api2.portal.example/api/ios_data/getBoxQuanZiComment", paramsMap));
    }

    public void deleteWallpaper(Activity activity, String tagUrl, String albumId, HttpCallback httpCallback) {
        //请求api
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        // Uses action "d" here where the list call uses "l", with the same fixed ver, os and
        // channel values; albumId is the only value that changes per call.
        paramsMap.put("action", "d");
        paramsMap.put("ver", "439");
        paramsMap.put("os", "2");
        paramsMap.put("channel", "yingyongbao");
        paramsMap.put("uid", "");
        paramsMap.put("token", "");
        paramsMap.put("albumId", albumId);
        new HttpRequest(activity, tagUrl, paramsMap, httpCallback).start();
    }

    // 热门详情
    public void loadHotDetail(Activity activity, String contentId, String pageIndex,
                              ApiCallback<JBeanHomeHotDetail> callback) {
        JSONObject requestJSON = new JSONObject();
        try {
            // Values are put in as strings, so the page index is sent exactly as given, e.g. "2",
            // and is not converted to a number.
            requestJSON.put("contentId", contentId);
            requestJSON.put("pageIndex", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // wrapRequest serializes the envelope at once, so any field added to requestJSON after
        // this line would not be sent.
        String requestStr = wrapRequest(requestJSON);

        //此处content的类型不是表单
        final MediaType plain = MediaType.parse("text/plain");
        RequestBody body = RequestBody.create(plain, requestStr);
        request(activity, callback, JBeanHomeHotDetail.class,
                apiService.postBody("http://appapi2.gamersky.com/v2/TwoArticle", body));
    }

    // 热门
    public void loadHomeHot(Activity activity, String parentNodeId, String type,
                            String nodeIds, String pageIndex, ApiCallback<JBeanHomeHot> callback) {
        //构造JSON字符串
        JSONObject requestJSON = new JSONObject();
        try {
            requestJSON.put("parentNodeId", parentNodeId);
            requestJSON.put("type", type);
            requestJSON.put("nodeIds", nodeIds);
            requestJSON.put("pageIndex", pageIndex);
            // The page size is fixed at 20 items and sent as the string "20".
            requestJSON.put("elementsCountPerPage", "20");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requestStr = wrapRequest(requestJSON);

        //此处content的类型不是表单
        final MediaType plain = MediaType.parse("text/plain");
        RequestBody body = RequestBody.create(plain, requestStr);
        request(activity, callback, JBeanHomeHot.class,
                apiService.postBody("http://appapi2.gamersky.com/v2/AllChannelList", body));
    }

    // 闪图分页
    public void loadWallpaperPage(Activity activity, String tagUrl, int page, HttpCallback httpCallback) {
        //请求api
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        // Only the page number is sent; unlike in loadWallpaperList, page 1 goes out as "1".
        paramsMap.put("page", String.valueOf(page));
        new HttpRequest(activity, tagUrl, paramsMap, httpCallback).start();
    }

    public void loadNewsComments(Activity activity, String newId, int type,
                                 ApiCallback<JBeanZybNewsComment> callback) {
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("new_id", newId);
        // type is sent as its decimal string, as in loadCircleComments.
        paramsMap.put("type", String.valueOf(type));
        request(activity, callback, JBeanZybNewsComment.class,
                postRequest("http://api2.portal.example/api/ios_data/getBoxNewsComment", paramsMap));
    }
}
