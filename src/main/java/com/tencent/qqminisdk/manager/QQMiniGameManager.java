/*
 * Starts mini games on behalf of the logged-in box user. init runs once to set up the mini game
 * SDK and its open-platform login, and registers a subscriber that reopens the login page when a
 * game's login expires. Each launch goes through startMiniApp: it checks init and the box login,
 * then asks the server for the game's login data. It turns the returned WeChat or QQ JSON into an
 * OpenSdkLoginInfo, gives it to the SDK through setUserInfo, and starts the game through
 * launchMiniApp. The shared fields initialized, openLoginType and startedGame carry state between
 * these calls.
 */
package com.tencent.qqminisdk.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.a3733.cwbgamebox.bean.BeanQQMiniGameFCM;
import com.a3733.cwbgamebox.ui.home.OnlinePlaySynthesisActivity;
import com.a3733.cwbgamebox.ui.home.UpGameListActivity;
import com.a3733.cwbgamebox.ui.home.UpIndexActivity;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;
import com.tencent.qqmini.sdk.MiniSDK;
import com.tencent.qqmini.sdk.launcher.model.AccountInfo;
import com.tencent.qqmini.sdk.launcher.model.ExtParams;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.qqminisdk.activity.JumpActivity;
import com.tencent.qqminisdk.activity.QQMiniGameOpenLoginActivity;
import com.tencent.qqminisdk.event.QQMiniGameLoginEvent;

import cn.melsavio.libraries.magic.EventTracker;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.a3733.gamebox.api.GameApi;
import cn.melsavio.libraries.util.ToastUtil;
import com.tencent.qqminisdk.manager.OpenPlatformConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.api.ApiCallback;

import org.json.JSONObject;

public class QQMiniGameManager {

    public final String TAG = QQMiniGameManager.class.getSimpleName();

    /**
     * Lazily created single instance; volatile so the double-checked lock in get() never hands out
     * a half-built object.
     */
    public static volatile QQMiniGameManager manager;
    /**
     * Action of the broadcast sent by sendLoginResult, which carries the login info as JSON under
     * the extra "content".
     */
    public static final String ACTION_QQ_MINI_GAME_LOGIN = "com.a3733.gamebox.action_QQ_MINI_GAME_LOGIN";
    /**
     * Keys read from the authorisation JSON by jsonToQQInfo and jsonToWxInfo.
     */
    public static final String AUTH_KEY_OPEN_ID = "openid";
    public static final String AUTH_KEY_ACCESS_TOKEN = "access_token";
    public static final String AUTH_KEY_PAY_TOKEN = "pay_token";
    public static final String AUTH_KEY_EXPIRES_IN = "expires_in";
    /**
     * Set before the SDK calls so a repeated init returns at once; startMiniApp and setUserInfo do
     * nothing useful while it is false.
     */
    public boolean initialized = false;//已初始化
    /**
     * Set by the default result receiver in launchMiniApp when the SDK reports result code 0;
     * never reset to false by this class.
     */
    public boolean startedGame = false;//启动游戏成功
    /**
     * Written by every setUserInfo call, with 0 for null info; the login-expiry subscriber maps 1
     * and 2 to a channel and any other value to a null type.
     */
    public int openLoginType;//最近设置的小游戏登录方式：1 微信，2 QQ


    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from building two instances.
     */
    public static QQMiniGameManager get() {
        if (manager == null) {
            synchronized (QQMiniGameManager.class) {
                if (manager == null) {
                    manager = new QQMiniGameManager();
                }
            }
        }
        return manager;
    }

    /**
     * Uses the application context so the SDK never holds the caller's activity; OAuth and the
     * debug environment are both turned off.
     */
    public void init(Context context) {
        if (initialized) return;
        initialized = true;
        MiniSDK.init(context.getApplicationContext());
        OpenSdkLoginManager.init(new OpenSdkConfig.Builder()
                .setUseOauth(false)
                .setQqOpenAppId(OpenPlatformConfig.get().getQqAppId())
                .setWxOpenAppId(OpenPlatformConfig.get().getWxAppId())
                .setIsDebugEnv(false)
                .build());
        // 登录失效（MiniGameProxyImpl）：按用户同步过的登录方式重新授权，结果由 OpenSdkLoginReceiver 回给 SDK
        EventTracker.get().toObservable(QQMiniGameLoginEvent.class).subscribe(event ->
                Utils.getApp().startActivity(new Intent(Utils.getApp(), QQMiniGameOpenLoginActivity.class)
                        .putExtra("type", openLoginType == 1 ? Wechat.NAME : openLoginType == 2 ? QQ.NAME : null)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    /**
     * Pages from which a failed launch does not redirect; the default receiver in launchMiniApp
     * sends the user to MainActivity from any other activity.
     */
    public boolean isQQMiniGamePage(Activity activity) {
        if (activity instanceof UpIndexActivity
                || activity instanceof MainActivity
                || activity instanceof SearchActivity
                || activity instanceof UpGameListActivity
                || activity instanceof OnlinePlaySynthesisActivity
        )
            return true;
        return false;
    }

    public boolean isStartedGame() {
        return startedGame;
    }

    public void setStartedGame(boolean startedGame) {
        this.startedGame = startedGame;
    }

    /**
     * 根据appid启动游戏（依赖登录信息）
     */
    public void startMiniAppById(Activity activity, String appid) {
        startMiniApp(activity, appid, "", null);
    }

    /**
     * 根据链接启动游戏（依赖登录信息）
     */
    public void startMiniAppByLink(Activity activity, String deepLink) {
        startMiniApp(activity, "", deepLink, null);
    }

    /**
     * 根据appid或链接启动游戏（依赖登录信息）
     */
    public void startMiniApp(Activity activity, String appid, String deepLink, ResultReceiver resultReceiver) {
        // Each early exit finishes a JumpActivity caller, so that page does not stay open after a
        // launch that never starts.
        if (!initialized) {
            ToastUtil.show(activity, "小游戏sdk未初始化");
            if (activity instanceof JumpActivity) activity.finish();
            return;
        }
        // Without a box login the launch is dropped after opening login; the caller has to start
        // it again afterwards.
        if (!UserManager.get().isLoggedIn()) {//未登录
            LoginActivity.startForResult(activity);
            if (activity instanceof JumpActivity) activity.finish();
            return;
        }
        // The launch only goes on inside onSuccess; on failure nothing is handed to the SDK.
        GameApi.get().requestQQMiniGameFcm(activity, appid, deepLink, "1",
                new ApiCallback<BeanQQMiniGameFCM>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.show(activity, message);
                        if (errorCode != -31 && errorCode != -30) {//-30、-31时不关闭页面
                            if (activity instanceof JumpActivity)
                                activity.finish();
                        }
                    }

                    @Override
                    public void onSuccess(BeanQQMiniGameFCM beanResponse) {
                        // Stays null when the response has no data, and setUserInfo still runs
                        // with null, which resets openLoginType to 0.
                        OpenSdkLoginInfo openSdkLoginInfo = null;
                        if (beanResponse != null && beanResponse.getData() != null) {
                            String wxJson = beanResponse.getData().getWechat_info();
                            String qqJson = beanResponse.getData().getQq_info();
                            // If both strings are present, the QQ info parsed next replaces the
                            // WeChat info, unlike upQQMiniGameOpenLoginInfo, which prefers WeChat.
                            if (!TextUtils.isEmpty(wxJson))
                                openSdkLoginInfo = jsonToWxInfo(activity, wxJson);
                            if (!TextUtils.isEmpty(qqJson))
                                openSdkLoginInfo = jsonToQQInfo(activity, qqJson);
                        }
                        setUserInfo(activity, openSdkLoginInfo);
                        // A non-empty link wins over the app id, the same order launchMiniApp
                        // applies.
                        if (!TextUtils.isEmpty(deepLink)) {
                            launchMiniApp(activity, "", deepLink, resultReceiver);
                        } else {
                            launchMiniApp(activity, appid, "", resultReceiver);
                        }
                        // Finishes every open JumpActivity once the launch has been passed to the
                        // SDK, whichever activity started it.
                        ActivityUtils.finishActivity(JumpActivity.class);
                    }
                });
    }

    /**
     * 发送登录广播
     */
    public void sendLoginResult(Activity activity, OpenSdkLoginInfo info) {
        // setPackage limits delivery to receivers in that one package; content is null when info
        // is null.
        Intent intent = new Intent(ACTION_QQ_MINI_GAME_LOGIN);
        intent.setPackage("com.a3733.zbyxh");
        intent.putExtra("content", info == null ? null : info.toLoginInfoJson().toString());
        activity.sendBroadcast(intent);
    }

    /**
     * 设置游戏登录信息
     */
    public void setUserInfo(Activity activity, OpenSdkLoginInfo info) {
        // openLoginType is written before the checks, so it is updated even when the SDK is not
        // ready or no user is logged in.
        openLoginType = info == null ? 0 : info.getLoginType();
        BeanUser user = UserManager.get().getUser();
        if (!initialized || user == null) {
            Log.e(TAG, "未初始化或未登录=" + (user == null));
            return;
        }
        // The SDK account uses the box user id and name, with the box token's bytes in the
        // platform default charset as the credential.
        AccountInfo accountInfo = new AccountInfo(user.getUserId(), user.getUsername(),
                UserManager.get().getToken().getBytes());
        MiniSDK.setLoginInfo(activity, accountInfo, info);
    }

    /**
     * 配置启动游戏参数并启动
     */
    public final void launchMiniApp(Activity activity, String appid, String deepLink, ResultReceiver resultReceiver) {
        ExtParams extParams = new ExtParams();
        extParams.setCustomInfo(AppConfig.get().getMiniGameCustomInfo());
        // With no caller receiver, a default one runs on the main thread: code 0 sets startedGame,
        // and any other code returns to MainActivity unless the launching activity is one of the
        // isQQMiniGamePage pages.
        extParams.setResultReceiver(resultReceiver == null ?
                new ResultReceiver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onReceiveResult(int resultCode, Bundle resultData) {
                        if (resultCode != 0 && !isQQMiniGamePage(activity)) {
                            MainActivity.start(activity, null);
                        }
                        if (resultCode == 0) startedGame = true;
                    }
                }
                : resultReceiver);
        if (!TextUtils.isEmpty(deepLink)) {//优先链接启动
            // Only link launches record the link in SessionConfig.
            SessionConfig.getInstance().setLastLink(deepLink);
            MiniSDK.startMiniAppByLink(activity, deepLink, extParams);
        } else {
            MiniSDK.startMiniAppById(activity, appid, extParams);
        }
    }

    /**
     * JSON转登录信息
     */

    public OpenSdkLoginInfo jsonToQQInfo(Activity activity, String json) {
        // Returns null for empty input or JSON that fails to parse; a missing key leaves its field
        // unset. Login type 2 and the QQ app id mark the info as QQ.
        if (TextUtils.isEmpty(json)) return null;
        try {
            OpenSdkLoginInfo openSdkLoginInfo = new OpenSdkLoginInfo();
            JSONObject jsonObject = new JSONObject(json);
            openSdkLoginInfo.setAppId(OpenPlatformConfig.get().getQqAppId());
            openSdkLoginInfo.setLoginType(2);
            if (jsonObject.has(AUTH_KEY_EXPIRES_IN)) {
                long second = jsonObject.optLong(AUTH_KEY_EXPIRES_IN);
                // expires_in is seconds from now, stored as an absolute millisecond time: 7200
                // read at time 1,000,000 gives 1,000,000 + 7,200,000 = 8,200,000.
                openSdkLoginInfo.setExpiresTime(System.currentTimeMillis() + second * 1000);
            }
            if (jsonObject.has(AUTH_KEY_ACCESS_TOKEN)) {
                // For QQ, access_token, openid and pay_token fill the pay access token, pay open
                // id and pay open key respectively.
                openSdkLoginInfo.setPayAccessToken(jsonObject.optString(AUTH_KEY_ACCESS_TOKEN));
            }
            if (jsonObject.has(AUTH_KEY_OPEN_ID)) {
                openSdkLoginInfo.setPayOpenId(jsonObject.optString(AUTH_KEY_OPEN_ID));
            }
            if (jsonObject.has(AUTH_KEY_PAY_TOKEN)) {
                openSdkLoginInfo.setPayOpenKey(jsonObject.optString(AUTH_KEY_PAY_TOKEN));
            }
            return openSdkLoginInfo;
        } catch (Exception e) {
            Log.e(TAG, "fromJson:QQ failed.", e);
        }
        return null;
    }

    /**
     * JSON转登录信息
     */

    public OpenSdkLoginInfo jsonToWxInfo(Activity activity, String json) {
        // Same shape as jsonToQQInfo, but with login type 1 and the WeChat app id, and no
        // pay_token is read.
        if (TextUtils.isEmpty(json)) return null;
        try {
            OpenSdkLoginInfo openSdkLoginInfo = new OpenSdkLoginInfo();
            JSONObject jsonObject = new JSONObject(json);
            openSdkLoginInfo.setAppId(OpenPlatformConfig.get().getWxAppId());
            openSdkLoginInfo.setLoginType(1);
            if (jsonObject.has(AUTH_KEY_EXPIRES_IN)) {
                long second = jsonObject.optLong(AUTH_KEY_EXPIRES_IN);
                openSdkLoginInfo.setExpiresTime(System.currentTimeMillis() + second * 1000);
            }
            if (jsonObject.has(AUTH_KEY_ACCESS_TOKEN)) {
                String accessToken = jsonObject.optString(AUTH_KEY_ACCESS_TOKEN);
                // The single access token fills both the pay open key and the pay access token.
                openSdkLoginInfo.setPayOpenKey(accessToken);
                openSdkLoginInfo.setPayAccessToken(accessToken);
            }
            if (jsonObject.has(AUTH_KEY_OPEN_ID)) {
                openSdkLoginInfo.setPayOpenId(jsonObject.optString(AUTH_KEY_OPEN_ID));
            }
            return openSdkLoginInfo;
        } catch (Exception e) {
            Log.e(TAG, "fromJson:Wechat failed.", e);
        }
        return null;
    }


    /**
     * 登录小游戏
     */
    public void upQQMiniGameOpenLoginInfo(Activity activity, String qqJson, String wxJson) {
        //优先使用微信登录信息
        OpenSdkLoginInfo openSdkLoginInfo = jsonToWxInfo(activity, wxJson);
        // QQ info is parsed only when the WeChat string is empty or fails to parse.
        if (openSdkLoginInfo == null) {
            openSdkLoginInfo = jsonToQQInfo(activity, qqJson);
        }
        // The SDK and the broadcast both receive the same chosen info, so the current process and
        // the broadcast's listeners are kept in step.
        if (openSdkLoginInfo != null) {
            setUserInfo(activity, openSdkLoginInfo); //设置minisdk的OpenSdkLoginInfo
            sendLoginResult(activity, openSdkLoginInfo); //广播通知OpenSdkLoginInfo
        }
        // Runs even when neither string parsed, sending both raw strings to the server unchanged.
        GameApi.get().syncQQMiniGameLoginInfo(activity, qqJson, wxJson);
    }
}
