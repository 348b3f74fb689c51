/*
 * Adds the HTTP transport to BaseApi. init builds an OkHttp client and an ApiService from a
 * Retrofit supplied by the subclass. The request helpers run each call on an IO thread, convert it
 * into an ApiResult, and deliver it on the main thread to ResultConsumer or ErrorConsumer, which
 * hand off to BaseApi's handlers. Form posts start from buildCommonParams, gain the user token in
 * postRequest, and lose null values and empty keys before sending. The stream can be tied to the
 * calling activity's lifetime.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.analytics.UserManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 数据处理
 */
public abstract class BaseHttpApi extends BaseApi {

    protected OkHttpClient httpClient;
    protected ApiService apiService;
    //---------------------------------------------------

    private String packageName;
    private String rawChannel;

    @Override
    public void init(Context context, String baseUrl) {
        // Runs first so that gson and versionCode exist before any request builds parameters or
        // parses results.
        super.init(context, baseUrl);

        this.packageName = context.getPackageName();
        this.rawChannel = ChannelManager.getInstance().getRawChannel(context);

        // Connect, read and write each time out after 8 seconds, and the resulting timeout
        // exception is reported by handleThrowable as -10002.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(8L, TimeUnit.SECONDS)
                .readTimeout(8L, TimeUnit.SECONDS)
                .writeTimeout(8L, TimeUnit.SECONDS);
        builder.addInterceptor(new HeaderInterceptor(this));
        httpClient = builder.build();

        // Needs httpClient already built, because it is passed into createRetrofit.
        createApiService(baseUrl);
    }

    private void createApiService(String baseUrl) {
        apiService = createRetrofit(httpClient, baseUrl).create(ApiService.class);
    }

    protected abstract Retrofit createRetrofit(OkHttpClient httpClient, String baseUrl);


    /**
     * LinkedHashMap keeps insertion order, so parameters go out in this order. raw_channel is
     * added only when non-empty, and any null value here is later dropped by filterParams in
     * postRequest.
     */
    protected LinkedHashMap<String, String> buildCommonParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("versionCode", String.valueOf(versionCode));
        params.put("channel", ChannelManager.getInstance().getChannel());
        params.put("uuid", AppConfig.getInstance().getUuid());
        params.put("model", android.os.Build.MODEL);
        params.put("from", "6");
        params.put("packageName", packageName);
        if (!TextUtils.isEmpty(rawChannel)) {
            params.put("raw_channel", rawChannel);
        }

        params.put("manufacturer", android.os.Build.MANUFACTURER);
        params.put("sdk_int", String.valueOf(android.os.Build.VERSION.SDK_INT));
        params.put("serial", android.os.Build.SERIAL);
        params.put("imei", AppConfig.getInstance().getImei());
        params.put("android_id", AppConfig.getInstance().getAndroidId());
        return params;
    }

    /**
     * Copies into a new map, skipping null or empty keys and null values while keeping
     * empty-string values. For example, {"a":"", "b":null} becomes {"a":""}.
     */
    protected LinkedHashMap<String, String> filterParams(LinkedHashMap<String, String> params) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        String key, value;
        for (Iterator<String> iterator = params.keySet().iterator(); iterator.hasNext(); ) {
            key = iterator.next();
            value = params.get(key);
            if (!TextUtils.isEmpty(key)) {
                if (value != null) {
                    result.put(key, value);
                }
            }
        }
        return result;
    }

    protected Observable<Response<ResponseBody>> postRequest(String url
            , LinkedHashMap<String, String> params) {
        // The token is written into the caller's own map before filtering, so that map is
        // modified; a null token is then filtered out.
        params.put("token", UserManager.getInstance().getToken());
        params = filterParams(params);
        return apiService.post(url, params);
    }

    /**
     * Same as requestWithFlag with lifecycle binding turned on.
     */
    protected <T> void request(final Activity activity
            , final ApiCallback<T> callback
            , final Class<T> clazz
            , Observable<Response<ResponseBody>> observable) {
        requestWithFlag(activity, callback, clazz, observable, true);
    }

    protected <T> void requestWithFlag(final Activity activity
            , final ApiCallback<T> callback
            , final Class<T> clazz
            , Observable<Response<ResponseBody>> observable
            , boolean compose) {
        Observable<ApiResult<T>> tmp = observable.subscribeOn(Schedulers.io())
                .map(new ResponseMapper(this, clazz));
        // Only an RxAppCompatActivity can bind. Once it is destroyed the stream ends, so neither
        // consumer runs for a destroyed screen.
        if (compose && activity != null && activity instanceof RxAppCompatActivity) {
            tmp = tmp.compose(((RxAppCompatActivity) activity).bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Consumers run on the main thread, which the toasts, dialogs and activity launches in
        // handleError require.
        tmp.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this, activity, callback)
                        , new ErrorConsumer(this, activity, callback));
    }

}
