/*
 * Holds a JSON response of comment records as parsed by Gson, with the same code, ip, time and
 * data envelope as the news bean. Each data element is a DataBeanX carrying a few list-level
 * values plus a nested DataBean with the comment's own fields. Gson fills the fields by reflection
 * from the @SerializedName keys, and does not call the setters. Absent numeric and boolean keys
 * leave 0 or false, and absent object keys leave null. Every class is Serializable and static, so
 * the tree can be serialized on its own.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the comment response. Reading a comment's text goes
 * getData().get(i).getData().getContent(), and any link in that chain may be null.
 */
public class JBeanZybNewsComment implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("ip")
    private String ip;
    @SerializedName("time")
    private long time;
    /**
     * Null if the "data" key is missing or JSON null, and empty for "[]". Check both before
     * indexing.
     */
    @SerializedName("data")
    private List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns the stored list reference, so edits through it change the bean.
     */
    public List<DataBeanX> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Wrapper for one comment entry. Both this class and its nested DataBean map their own
     * "good_count" and "publish_time" keys, and each copy keeps only the value from its own JSON
     * level.
     */
    public static class DataBeanX implements Serializable {

        /**
         * Null when the entry has no "data" object, in which case none of the comment fields are
         * reachable.
         */
        @SerializedName("data")
        private DataBean data;
        @SerializedName("good_count")
        private int goodCount;
        @SerializedName("id")
        private long id;
        @SerializedName("new_id")
        private String newId;
        @SerializedName("publish_time")
        private long publishTime;

        public DataBean getData() {
            return data;
        }

        /**
         * Reads this wrapper's copy only, which can differ from getData().getGoodCount().
         */
        public int getGoodCount() {
            return goodCount;
        }

        public long getId() {
            return id;
        }

        public String getNewId() {
            return newId;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * Fields of a single comment. Each is copied as-is from its key with no range or
         * consistency check.
         */
        public static class DataBean implements Serializable {

            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("certification_describes")
            private String certificationDescribes;
            @SerializedName("certification_title")
            private int certificationTitle;
            @SerializedName("comment_count")
            private int commentCount;
            @SerializedName("content")
            private String content;
            /**
             * An int taken straight from "floor"; it stays 0 if the key is absent, which looks the
             * same as a real 0.
             */
            @SerializedName("floor")
            private int floor;
            @SerializedName("good_count")
            private int goodCount;
            @SerializedName("id")
            private long id;
            @SerializedName("is_down")
            private boolean isDown;
            @SerializedName("is_fav")
            private boolean isFav;
            /**
             * Declared int rather than boolean, unlike the other is_ fields. The JSON value must
             * therefore be a number, and a true or false value makes the parse fail.
             */
            @SerializedName("is_lock")
            private int isLock;
            @SerializedName("is_lz")
            private boolean isLz;
            @SerializedName("is_up")
            private boolean isUp;
            @SerializedName("is_vip")
            private boolean isVip;
            /**
             * Stored as a long, separate from commentCount and from the size of the comments list.
             * Nothing here checks that they agree.
             */
            @SerializedName("more_num")
            private long moreNum;
            @SerializedName("publish_time")
            private long publishTime;
            @SerializedName("sort")
            private int sort;
            @SerializedName("topic_id")
            private long topicId;
            @SerializedName("user_id")
            private long userId;
            @SerializedName("user_name")
            private String userName;
            @SerializedName("vip_lv")
            private int vipLv;
            /**
             * Wildcard list, so nested entries come out as generic Maps rather than DataBean
             * objects. The same holds for images below.
             */
            @SerializedName("comments")
            private List<?> comments;
            @SerializedName("images")
            private List<?> images;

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

            public boolean isIsDown() {
                return isDown;
            }

            public boolean isIsFav() {
                return isFav;
            }

            /**
             * Returns the raw int, with no conversion to a boolean.
             */
            public int getIsLock() {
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

            public long getMoreNum() {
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

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getVipLv() {
                return vipLv;
            }

            /**
             * Returns the live list or null. Elements need type checks before any cast.
             */
            public List<?> getComments() {
                return comments;
            }

            public List<?> getImages() {
                return images;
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

            public void setIsDown(boolean isDown) {
                this.isDown = isDown;
            }

            public void setIsFav(boolean isFav) {
                this.isFav = isFav;
            }

            public void setIsLock(int isLock) {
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

            public void setMoreNum(long moreNum) {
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

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVipLv(int vipLv) {
                this.vipLv = vipLv;
            }

            /**
             * Stores the reference without copying. For Java serialization to succeed, the list
             * and its elements must be Serializable.
             */
            public void setComments(List<?> comments) {
                this.comments = comments;
            }

            public void setImages(List<?> images) {
                this.images = images;
            }
        }
    }
}
