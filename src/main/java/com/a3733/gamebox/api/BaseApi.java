/*
 * Turns raw server responses into ApiResult objects and routes each outcome to an ApiCallback for
 * the HTTP subclasses. parseResponse deserialises with Gson and, for JBeanBase models, moves a
 * server code other than 1 into the result while clearing its data. handleResult treats null data
 * as failure and passes it to handleError, and exceptions arrive through handleThrowable.
 * handleError is the one place where error toasts appear and where codes start logout, login,
 * phone binding or identity verification flows. The -1000x codes are produced locally, not by the
 * server.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.GsonUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.manager.BindPhoneHelper;
import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

/**
 * 数据处理
 */
public abstract class BaseApi {

    protected static final String TAG = "e";
    private static boolean debug;

    protected Gson gson;
    protected int versionCode;

    /**
     * Must run before any request: parseResponse needs gson, and the subclasses read versionCode
     * when building parameters. baseUrl is not used at this level.
     */
    public void init(Context context, String baseUrl) {
        gson = GsonUtil.getGson();
        versionCode = PackageUtil.getVersionCode(context);
    }

    protected <T> void handleResult(ApiResult<T> result, Activity activity
            , ApiCallback<T> callback) {
        T bean = result.getData();
        if (bean == null) {
            handleError(result.getCode(), result.getMsg(), activity, callback);
        } else {
            // Points are shown before onSuccess, and with no callback they are toasted directly.
            // Only successful results reach this branch, so points attached to a failed response
            // are never shown.
            List<BeanPoints> points = result.getPoints();
            if (points != null && !points.isEmpty()) {
                if (callback != null) {
                    callback.showPoints(activity, points);
                } else {
                    ToastUtil.show(activity, ApiCallback.formatPoints(points));
                }
            }

            if (callback != null) {
                callback.onSuccess(bean);
            }
        }
    }

    protected void handleThrowable(Throwable throwable, Activity activity
            , ApiCallback callback) {
        // A null throwable is reported as -10001 with that code's default message.
        if (throwable == null) {
            onErrorCode(-10001, activity, callback);
        } else {
            if (debug) {
                throwable.printStackTrace();
            }
            // Timeouts are detected by class name. For example, SocketTimeoutException lowercases
            // to "sockettimeoutexception", which contains "timeout" and so maps to -10002.
            if (throwable.getClass().getSimpleName().toLowerCase(Locale.ENGLISH).contains("timeout")) {
                onErrorCode(-10002, activity, callback);
            } else {
                // Other failures keep code -10001. The exception's own message is exposed only
                // when debug is set; otherwise a fixed friendly text is used.
                handleError(-10001, debug ? throwable.getMessage() : "网络出了点问题，请稍后再试~", activity, callback);
            }
        }
    }

    protected void onErrorCode(int errCode, Activity activity
            , ApiCallback callback) {
        handleError(errCode, null, activity, callback);
    }

    /**
     * Maps the locally produced codes to default messages. Any other code without its own message
     * gets the generic unknown-error text.
     */
    private String getErrorMessage(int errCode) {
        String errMsg;
        switch (errCode) {
            case -10001:
                errMsg = "网络请求失败";
                break;
            case -10002:
                errMsg = "网络连接超时";
                break;
            case -10003:
                errMsg = "JSON解析异常";
                break;
            case -10005:
                errMsg = "未获取到数据";
                break;
            default:
                errMsg = "未知错误";
                break;
        }
        return errMsg;
    }

    /**
     * 统一错误处理
     * 默认处理: Token失败 | 手机验证码异常 | 未登录
     */
    protected void handleError(int errCode, String errMsg, Activity activity
            , ApiCallback callback) {
        // An empty message is replaced by the default for the code, so the toast and onError never
        // carry an empty string.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = getErrorMessage(errCode);
        }
        // Code -1 skips the toast but still reaches the callback.
        if (errCode != -1) {
            ToastUtil.show(activity, errMsg);
        }

        if (debug) {
            Log.e(TAG, "onNg errCode -> " + errCode + ", errMsg -> " + errMsg);
        }

        // Without an activity no recovery screen can be opened, so only onError is delivered.
        if (activity == null) {
            if (callback != null) {
                callback.onError(errCode, errMsg);
            }
            return;
        }
        switch (errCode) {
            case -3:                        // Token失败
            case -2:
                StatisticsManager.getInstance().onEvent(activity, "token_error");
                // TokenErrorCallback is handed to logout and later asks the callback to require
                // login. onError below is still sent immediately.
                UserManager.getInstance().logout(activity, new TokenErrorCallback(this, callback, activity));
                break;
            case -6:         // 提示需要手机验证
                if (!ActivityUtil.isFinishing(activity)) {
                    new BindPhoneHelper(activity).show();
                }
                break;
            case -8:             // 未绑定手机
                // For -8 and -9, onError is sent and the method returns early, which ends the same
                // way as the cases that fall through.
                new BindPhoneDialog(activity).show();
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
                return;
            case -9:             // 未实名认证
                ActivityUtil.startActivity(activity, CertificationActivity.class);
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
                return;
            case -5:                         // 需要登录
                UserManager.startLogin(activity);
                break;
            case -11:                     // session失效
                StatisticsManager.getInstance().onEvent(activity, "logout");
                // LoginRedirectCallback finishes this activity and opens the verify-code login
                // screen.
                UserManager.getInstance().logout(activity, new LoginRedirectCallback(this, activity));
                break;
            default:
                break;
        }

        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
    }

    protected <T> ApiResult<T> parseResponse(String response, Class<T> clazz) {
        ApiResult<T> apiResult = new ApiResult<>(this);
        // An empty body yields code -10005 with null data.
        if (TextUtils.isEmpty(response)) {
            apiResult.setCode(-10005);
            return apiResult;
        }

        T model;
        // Any Gson failure yields code -10003 with null data.
        try {
            model = gson.fromJson(response, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            apiResult.setCode(-10003);
            return apiResult;
        }

        apiResult.setData(model);

        // For example, {"code":-5,"msg":"..."} parsed into a JBeanBase subclass becomes null data
        // with code -5. handleResult then sends it to handleError, which starts login. Models not
        // extending JBeanBase keep their data and carry no code.
        if (model instanceof JBeanBase) {
            JBeanBase resultBean = (JBeanBase) model;
            int code = resultBean.getCode();
            if (code != 1) {
                apiResult.setData(null);
                apiResult.setCode(code);
                apiResult.setMsg(resultBean.getMsg());
            }
            apiResult.setPoints(resultBean.getPoints());
        }
        return apiResult;
    }
}
