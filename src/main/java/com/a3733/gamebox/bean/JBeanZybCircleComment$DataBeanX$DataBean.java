/*
 * Holds the content object of one list item: text, counters, author fields, flags and a nested
 * comments list, all filled by Gson from the keys named in @SerializedName. Gson builds comments
 * as JBeanZybCircleComment$DataBeanX$DataBean$CommentsListBean objects, while images has only a
 * wildcard type and so holds untyped values. Nothing here links comment_count or more_num to the
 * size of comments; each holds what the JSON sent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanZybCircleComment$DataBeanX$DataBean implements Serializable {

    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("certification_describes")
    private String certificationDescribes;
    /**
     * certification_title is an int and certification_describes a String; a JSON string here that
     * is not a whole number makes Gson throw.
     */
    @SerializedName("certification_title")
    private int certificationTitle;
    @SerializedName("comment_count")
    private int commentCount;
    /**
     * Null when the key is absent and empty when the JSON holds [], so callers that iterate over
     * it must handle both.
     */
    @SerializedName("comments")
    private List<JBeanZybCircleComment$DataBeanX$DataBean$CommentsListBean> comments;
    @SerializedName("content")
    private String content;
    @SerializedName("floor")
    private int floor;
    @SerializedName("good_count")
    private int goodCount;
    @SerializedName("id")
    private long id;
    @SerializedName("id_for_web")
    private String idForWeb;
    /**
     * Declared List<?>, so with Gson's default settings a JSON object element becomes a map, a
     * string stays a String, and a number such as 3 becomes the Double 3.0; callers must cast each
     * element.
     */
    @SerializedName("images")
    private List<?> images;
    /**
     * Unlike the String flags in the comment entries, is_fav, is_lock, is_lz, is_up and is_vip are
     * booleans here.
     */
    @SerializedName("is_fav")
    private boolean isFav;
    @SerializedName("is_lock")
    private boolean isLock;
    @SerializedName("is_lz")
    private boolean isLz;
    @SerializedName("is_up")
    private boolean isUp;
    @SerializedName("is_vip")
    private boolean isVip;
    @SerializedName("more_num")
    private int moreNum;
    @SerializedName("publish_time")
    private long publishTime;
    /**
     * sort is an int here but a long in the comment entries, so a value past 2147483647 fails to
     * parse in this class.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("topic_id")
    private long topicId;
    @SerializedName("topic_id_for_web")
    private String topicIdForWeb;
    @SerializedName("user_id")
    private long userId;
    /**
     * userLogoFrameId is a long here and an int in the comment entries, so copying it from here to
     * there needs a narrowing cast.
     */
    @SerializedName("userLogoFrameId")
    private long userLogoFrameId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("vip_lv")
    private int vipLv;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCertificationDescribes() {
        return certificationDescribes;
    }

    public int getCertificationTitle() {
        return certificationTitle;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<JBeanZybCircleComment$DataBeanX$DataBean$CommentsListBean> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public int getFloor() {
        return floor;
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

    public List<?> getImages() {
        return images;
    }

    public int getMoreNum() {
        return moreNum;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getSort() {
        return sort;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicIdForWeb() {
        return topicIdForWeb;
    }

    public long getUserId() {
        return userId;
    }

    public long getUserLogoFrameId() {
        return userLogoFrameId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVipLv() {
        return vipLv;
    }

    /**
     * The accessor names repeat the field names, so each flag is read with isIsX and written with
     * setIsX.
     */
    public boolean isIsFav() {
        return isFav;
    }

    public boolean isIsLock() {
        return isLock;
    }

    public boolean isIsLz() {
        return isLz;
    }

    public boolean isIsUp() {
        return isUp;
    }

    public boolean isIsVip() {
        return isVip;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCertificationDescribes(String certificationDescribes) {
        this.certificationDescribes = certificationDescribes;
    }

    public void setCertificationTitle(int certificationTitle) {
        this.certificationTitle = certificationTitle;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<JBeanZybCircleComment$DataBeanX$DataBean$CommentsListBean> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFloor(int floor) {
        this.floor = floor;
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

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public void setIsLz(boolean isLz) {
        this.isLz = isLz;
    }

    public void setIsUp(boolean isUp) {
        this.isUp = isUp;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicIdForWeb(String topicIdForWeb) {
        this.topicIdForWeb = topicIdForWeb;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLogoFrameId(long userLogoFrameId) {
        this.userLogoFrameId = userLogoFrameId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }
}
