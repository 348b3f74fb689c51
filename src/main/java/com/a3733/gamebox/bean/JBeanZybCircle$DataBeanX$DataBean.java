/*
 * Body of one circle post as received: author avatar, name and id, text content, publish time,
 * like and comment counts, a web id and a list of pictures. Every field carries an explicit
 * SerializedName, so each JSON key is fixed independently of the Java name, and renaming a field
 * never changes the wire format. Plain getters and setters expose every field, with no logic
 * between them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Body of a circle post, with snake_case keys like the comment beans.
 */
public class JBeanZybCircle$DataBeanX$DataBean implements Serializable {

    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * The counts are primitive ints, so a missing key reads as 0 rather than null.
     */
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("content")
    private String content;
    @SerializedName("good_count")
    private int goodCount;
    /**
     * idForWeb is a String, while userId is a long, so the two ids are compared differently:
     * equals here, == there.
     */
    @SerializedName("id_for_web")
    private String idForWeb;
    /**
     * publish_time is held as a long; its unit is whatever the response sends, with no conversion
     * here.
     */
    @SerializedName("publish_time")
    private long publishTime;
    /**
     * This stays null when resource_list is absent, so code showing pictures checks it before
     * iterating.
     */
    @SerializedName("resource_list")
    private List<JBeanZybCircle$DataBeanX$DataBean$ResourceListBean> resourceList;
    /**
     * This is a primitive long, so an absent user_id reads as 0.
     */
    @SerializedName("user_id")
    private long userId;
    @SerializedName("user_name")
    private String userName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public String getIdForWeb() {
        return idForWeb;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public List<JBeanZybCircle$DataBeanX$DataBean$ResourceListBean> getResourceList() {
        return resourceList;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public void setIdForWeb(String idForWeb) {
        this.idForWeb = idForWeb;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setResourceList(List<JBeanZybCircle$DataBeanX$DataBean$ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
