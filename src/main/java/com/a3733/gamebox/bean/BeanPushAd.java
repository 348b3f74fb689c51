/*
 * Describes what a push advert opens: a type code, an id for that target and an address.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 推送广告. tuiType: 1 游戏, 2 礼包, 3/4 网页, 5 浏览器, 6 消息, 7 我的游戏.
 */
public class BeanPushAd implements Serializable {

    /**
     * Kept as a String, so checks against the codes in the class comment must compare text, for
     * example "1" rather than 1.
     */
    private String tuiType;
    private String tuiTypeId;
    private String url;

    public String getTuiType() {
        return tuiType;
    }

    public void setTuiType(String tuiType) {
        this.tuiType = tuiType;
    }

    public String getTuiTypeId() {
        return tuiTypeId;
    }

    public void setTuiTypeId(String tuiTypeId) {
        this.tuiTypeId = tuiTypeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
