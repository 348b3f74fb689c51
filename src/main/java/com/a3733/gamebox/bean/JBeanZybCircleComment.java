/*
 * Top-level response that Gson reads whole: a code, a time value, an ip string, and the data array
 * whose elements each become a JBeanZybCircleComment$DataBeanX; unlike JBeanXiaoHaoCreateOrder it
 * does not extend JBeanBase and declares code itself.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanZybCircleComment implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<JBeanZybCircleComment$DataBeanX> data;
    @SerializedName("ip")
    private String ip;
    @SerializedName("time")
    private long time;

    public int getCode() {
        return code;
    }

    /**
     * Null when the data key is absent; an empty JSON array gives an empty list.
     */
    public List<JBeanZybCircleComment$DataBeanX> getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<JBeanZybCircleComment$DataBeanX> data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
