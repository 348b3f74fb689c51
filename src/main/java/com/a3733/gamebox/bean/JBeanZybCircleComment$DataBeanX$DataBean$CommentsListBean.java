/*
 * Holds one entry of the comments list in JBeanZybCircleComment$DataBeanX$DataBean. Gson fills
 * fields directly by the keys in @SerializedName, so accessor names such as getUserUame for
 * user_name play no part in parsing. Flag fields mix types: is_lz, is_vip and to_user_is_vip are
 * booleans, is_up, is_down and is_fav are Strings, and to_user_is_lz is a long, so each needs a
 * check that fits its type.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybCircleComment$DataBeanX$DataBean$CommentsListBean implements Serializable {

    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("good_count")
    private int goodCount;
    /**
     * id, user_id, to_user_id and topic_id are longs, so ids above 2147483647 parse without
     * overflow; id_for_web and topic_id_for_web carry separate string forms.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("id_for_web")
    private String idForWeb;
    /**
     * is_down, is_fav and is_up are Strings, so Gson keeps the raw text and turns a JSON number
     * such as 1 into "1"; callers must compare strings, not booleans.
     */
    @SerializedName("is_down")
    private String isDown;
    @SerializedName("is_fav")
    private String isFav;
    /**
     * is_lz is a boolean, and Gson also accepts a JSON string here by parsing it with
     * Boolean.parseBoolean, so "true" gives true and "1" gives false.
     */
    @SerializedName("is_lz")
    private boolean isLz;
    @SerializedName("is_up")
    private String isUp;
    @SerializedName("is_vip")
    private boolean isVip;
    @SerializedName("publish_time")
    private long publishTime;
    @SerializedName("sort")
    private long sort;
    @SerializedName("status")
    private int status;
    @SerializedName("to_user_id")
    private long toUserId;
    /**
     * to_user_is_lz is a long, unlike is_lz, so a JSON true or false under this key does not parse
     * and Gson throws.
     */
    @SerializedName("to_user_is_lz")
    private long toUserIsLz;
    @SerializedName("to_user_is_vip")
    private boolean toUserIsVip;
    @SerializedName("to_user_name")
    private String toUserName;
    @SerializedName("to_user_vip_lv")
    private int toUserVipLv;
    @SerializedName("topic_id")
    private long topicId;
    @SerializedName("topic_id_for_web")
    private String topicIdForWeb;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("user_id")
    private long userId;
    /**
     * userLogoFrameId is the one camelCase key in this class; because the annotation names it,
     * renaming the field leaves parsing unchanged.
     */
    @SerializedName("userLogoFrameId")
    private int userLogoFrameId;
    /**
     * The field and its accessors are spelled userUame, but the JSON key is user_name; renaming
     * the Java side affects only callers, not parsing.
     */
    @SerializedName("user_name")
    private String userUame;
    @SerializedName("vip_lv")
    private int vipLv;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public long getId() {
        return id;
    }

    public String getIdForWeb() {
        return idForWeb;
    }

    public String getIsDown() {
        return isDown;
    }

    public String getIsFav() {
        return isFav;
    }

    public String getIsUp() {
        return isUp;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public long getToUserId() {
        return toUserId;
    }

    public long getToUserIsLz() {
        return toUserIsLz;
    }

    public String getToUserName() {
        return toUserName;
    }

    public int getToUserVipLv() {
        return toUserVipLv;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicIdForWeb() {
        return topicIdForWeb;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserLogoFrameId() {
        return userLogoFrameId;
    }

    public String getUserUame() {
        return userUame;
    }

    public int getVipLv() {
        return vipLv;
    }

    /**
     * The boolean fields use the is/set accessor form: isLz with setLz, isVip with setVip, and
     * isToUserIsVip with setToUserIsVip.
     */
    public boolean isLz() {
        return isLz;
    }

    public boolean isToUserIsVip() {
        return toUserIsVip;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdForWeb(String idForWeb) {
        this.idForWeb = idForWeb;
    }

    public void setIsDown(String isDown) {
        this.isDown = isDown;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
    }

    public void setLz(boolean isLz) {
        this.isLz = isLz;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserIsLz(long toUserIsLz) {
        this.toUserIsLz = toUserIsLz;
    }

    public void setToUserIsVip(boolean toUserIsVip) {
        this.toUserIsVip = toUserIsVip;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setToUserVipLv(int toUserVipLv) {
        this.toUserVipLv = toUserVipLv;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicIdForWeb(String topicIdForWeb) {
        this.topicIdForWeb = topicIdForWeb;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLogoFrameId(int userLogoFrameId) {
        this.userLogoFrameId = userLogoFrameId;
    }

    public void setUserUame(String userUame) {
        this.userUame = userUame;
    }

    /**
     * Assigns without this. because the parameter vip does not shadow the field isVip.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }
}
