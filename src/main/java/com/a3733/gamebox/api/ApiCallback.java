/*
 * Supplies the default handlers that API calls report through. Success and error each pass down a
 * chain of methods that do nothing by default, so a subclass can override any one link. It also
 * holds two helpers, one to open the login screen and one to show a points list as a toast. Both
 * helpers do nothing when the activity is no longer valid.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.ui.account.LoginActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ToastUtil;

import java.util.List;

/**
 * Base callback for API requests. Subclasses handle success and error, under onSuccess/onOk and
 * onError/onFailure/onFail/onNg (one name each is enough); login and points handling have defaults.
 */
public abstract class ApiCallback<T> {
    public void onSuccess(T data) {
        onOk(data);
    }

    public void onOk(T data) {
    }

    public void onError(int errorCode, String errorMsg) {
        onFailure(errorCode, errorMsg);
    }

    public void onFailure(int errorCode, String errorMsg) {
        onFail(errorCode, errorMsg);
    }

    public void onFail(int errorCode, String errorMsg) {
        onNg(errorCode, errorMsg);
    }

    public void onNg(int errorCode, String errorMsg) {
    }

    public void requireLogin(Activity activity) {
        if (ActivityUtil.isInvalid(activity))
            return;

        LoginActivity.startForResult(activity);
    }

    public void showPoints(Activity activity, List<BeanPoints> pointsList) {
        if (ActivityUtil.isInvalid(activity))
            return;

        ToastUtil.show(activity, formatPoints(pointsList).toString());
    }

    /**
     * Joins each entry's rule name, text and number with no separator, and puts a newline between
     * entries. For example, entries ("Sign-in", "+", 5) and ("Share", "+", 2) give
     * "Sign-in+5\nShare+2". A null or empty list yields an empty builder, which showPoints passes
     * on as an empty string.
     */
    public static CharSequence formatPoints(List<BeanPoints> pointsList) {
        StringBuilder pointText = new StringBuilder();
        if (pointsList != null && !pointsList.isEmpty()) {
            for (int i = 0, size = pointsList.size(); i < size; i++) {
                if (i != 0) {
                    pointText.append("\n");
                }
                BeanPoints bean = pointsList.get(i);
                pointText.append(bean.getRuleName());
                pointText.append(bean.getText());
                pointText.append(bean.getNum());
            }
        }
        return pointText;
    }

}
