/*
 * Top of the tag response: a status code, the nine-key tag map under "data", an ip string and an
 * int time, all filled by Gson.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybTag implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private JBeanZybTag$DataBean data;
    @SerializedName("ip")
    private String ip;
    /**
     * An int, unlike the long time in the news detail bean, so a JSON value above 2147483647 makes
     * Gson throw instead of parsing.
     */
    @SerializedName("time")
    private int time;

    public int getCode() {
        return code;
    }

    public JBeanZybTag$DataBean getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public int getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(JBeanZybTag$DataBean data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
