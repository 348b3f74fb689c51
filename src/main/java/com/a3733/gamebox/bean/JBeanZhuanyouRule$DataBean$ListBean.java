/*
 * Holds one list entry that Gson reads with the same keys as
 * JBeanZhuanyouRecord$DataBean$ListBean$RuleBean except sdk_id, and adds a viewType field that has
 * no @SerializedName key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZhuanyouRule$DataBean$ListBean implements Serializable {

    /**
     * Fixes the Java serialization version so stored or passed copies stay readable after
     * compatible edits.
     */
    private static final long serialVersionUID = -6987227334912453998L;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;
    @SerializedName("rmb")
    private float rmb;
    @SerializedName("rmb_str")
    private String rmbStr;
    /**
     * 内容类型
     */
    private int viewType;
    @SerializedName("zyd")
    private int zyd;
    @SerializedName("zyd_str")
    private String zydStr;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public float getRmb() {
        return rmb;
    }

    public String getRmbStr() {
        return rmbStr;
    }

    public int getViewType() {
        return viewType;
    }

    public int getZyd() {
        return zyd;
    }

    public String getZydStr() {
        return zydStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRmb(float rmb) {
        this.rmb = rmb;
    }

    public void setRmbStr(String rmbStr) {
        this.rmbStr = rmbStr;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setZyd(int zyd) {
        this.zyd = zyd;
    }

    public void setZydStr(String zydStr) {
        this.zydStr = zydStr;
    }
}
