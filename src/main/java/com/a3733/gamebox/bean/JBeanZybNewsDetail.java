/*
 * Top of the news detail response. Gson parses the whole JSON into this bean, and callers reach
 * the article through getData().getData(). Check each level for null, since a missing "data" key
 * leaves it null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybNewsDetail implements Serializable {

    @SerializedName("code")
    private int code;
    /**
     * A long here but an int in the tag response bean, so the two times can't be assigned to each
     * other without a cast.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("data")
    private JBeanZybNewsDetail$DataBeanX data;
    @SerializedName("ip")
    private String ip;

    public int getCode() {
        return code;
    }

    public long getTime() {
        return time;
    }

    public JBeanZybNewsDetail$DataBeanX getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setData(JBeanZybNewsDetail$DataBeanX data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

}
