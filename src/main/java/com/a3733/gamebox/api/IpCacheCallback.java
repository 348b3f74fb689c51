/*
 * Caches a lookup result for one IP. When the response JSON has code 0 and a non-empty data
 * string, a BeanIP holding that IP and data is stored with status 0 through insertOrReplace.
 * Network errors, empty bodies, other codes and malformed JSON are all ignored, leaving the
 * database unchanged.
 */
package com.a3733.gamebox.api;

import android.text.TextUtils;

import cn.melsavio.libraries.http.HttpCallback;

import com.a3733.gamebox.bean.BeanIP;
import com.a3733.gamebox.bean.BeanIPDao;

import org.json.JSONObject;

class IpCacheCallback extends HttpCallback {

    final GameApi owner;
    final String ip;
    final BeanIPDao dao;

    IpCacheCallback(GameApi owner, String ip, BeanIPDao dao) {
        this.owner = owner;
        this.ip = ip;
        this.dao = dao;
    }

    @Override
    public void onError(int errCode, String errMsg) {
    }

    @Override
    public void onSuccess(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            // optInt returns 0 when "code" is absent, so a body with no code but non-empty data is
            // stored as well.
            if (json.optInt("code") == 0) {
                String data = json.optString("data");
                if (!TextUtils.isEmpty(data)) {
                    BeanIP beanIp = new BeanIP();
                    beanIp.setIp(ip);
                    beanIp.setStatus(0);
                    beanIp.setData(data);

                    dao.insertOrReplace(beanIp);
                }
            }
        } catch (Exception ignored) {
        }
    }

}
