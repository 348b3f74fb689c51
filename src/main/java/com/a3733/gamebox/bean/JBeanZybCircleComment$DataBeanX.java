/*
 * Holds one item of the top-level data list: its id, count and owner fields, the nested DataBean
 * that Gson reads from the inner data key, and a viewType that has no JSON key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybCircleComment$DataBeanX implements Serializable {

    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("data")
    private JBeanZybCircleComment$DataBeanX$DataBean data;
    @SerializedName("good_count")
    private int goodCount;
    @SerializedName("id")
    private long id;
    /**
     * quanzi_id and user_id are Strings here, but user_id inside the nested data object is a long,
     * so comparing the two needs a conversion first.
     */
    @SerializedName("quanzi_id")
    private String quanziId;
    @SerializedName("user_id")
    private String userId;

    /**
     * 内容类型
     */
    private int viewType;

    public long getCreatedAt() {
        return createdAt;
    }

    public JBeanZybCircleComment$DataBeanX$DataBean getData() {
        return data;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public long getId() {
        return id;
    }

    public String getQuanziId() {
        return quanziId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * viewType has no annotation, so it is 0 unless a key with that name arrives or setViewType
     * sets it.
     */
    public int getViewType() {
        return viewType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setData(JBeanZybCircleComment$DataBeanX$DataBean data) {
        this.data = data;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQuanziId(String quanziId) {
        this.quanziId = quanziId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
