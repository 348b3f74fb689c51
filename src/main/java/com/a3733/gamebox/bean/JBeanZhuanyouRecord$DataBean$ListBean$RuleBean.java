/*
 * Holds one rule object that Gson reads from JSON, each field matching the key named in its
 * @SerializedName.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZhuanyouRecord$DataBean$ListBean$RuleBean implements Serializable {

    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;
    /**
     * rmb and zyd hold numbers while rmb_str and zyd_str hold separate strings; nothing here
     * derives one from the other, so each pair shows only what the server sent.
     */
    @SerializedName("rmb")
    private float rmb;
    @SerializedName("rmb_str")
    private String rmbStr;
    /**
     * sdk_id is the one key this type reads that JBeanZhuanyouRule$DataBean$ListBean lacks.
     */
    @SerializedName("sdk_id")
    private int sdkId;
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

    public int getSdkId() {
        return sdkId;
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

    public void setSdkId(int sdkId) {
        this.sdkId = sdkId;
    }

    public void setZyd(int zyd) {
        this.zyd = zyd;
    }

    public void setZydStr(String zydStr) {
        this.zydStr = zydStr;
    }
}
