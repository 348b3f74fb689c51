/*
 * Fetches one game's data from a remote sync endpoint through a single shared Retrofit-based
 * instance, and passes the reply to the caller's ApiCallback as a BeanUcGame.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.analytics.SyncDataParams;
import com.a3733.gamebox.bean.uc.BeanUcGame;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 九游相关接口
 */
public class NineGameApi extends BaseHttpApi {

    /**
     * Created when the class loads; getInstance() always returns this one object.
     */
    private static final NineGameApi instance = new NineGameApi();

    private NineGameApi() {
        super();
    }

    public static NineGameApi getInstance() {
        return instance;
    }

    @Override
    protected Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        // Same setup as ContentApi: the given client and base URL, plus the RxJava2 call adapter.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    // 获取9游数据
    public void loadGameData(Activity activity, int gameId, ApiCallback<BeanUcGame> callback) {
        final MediaType json = MediaType.parse("application/json");
        // The body is the string form of what SyncDataParams builds for gameId, posted unchanged
        // as application/json.
        String curRequest = SyncDataParams.getInstance().build(gameId).toString();
        final RequestBody body = RequestBody.create(json, curRequest);
        request(activity, callback, BeanUcGame.class,
                apiService.postBody("http://interface.9game.cn/datasync/getdata", body));
    }
}
