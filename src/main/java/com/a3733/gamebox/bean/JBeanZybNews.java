/*
 * Holds a JSON response as parsed by Gson: a top-level object with code, ip, time and a data
 * array, where each element nests an article record two levels down. Gson writes the private
 * fields directly by reflection, matching each JSON key to its @SerializedName string, and does
 * not call the setters. So renaming a Java field is harmless, but changing an annotation string
 * breaks the mapping. Each class is a static nested class implementing Serializable, so a whole
 * response tree can go through Java serialization with no outer instance attached. No class here
 * checks, defaults or copies data; getters return exactly what Gson or a setter stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the response tree. A typical read is getData().get(i).getData().getArticle(), and every
 * step in that chain can be null if the matching key is absent or JSON null.
 */
public class JBeanZybNews implements Serializable {

    /**
     * A primitive field stays 0 when the "code" key is missing or null, because Gson does not
     * assign null to primitives. A stored 0 therefore cannot tell "absent" from a real zero.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("ip")
    private String ip;
    /**
     * Kept as a raw long with no unit conversion. The JSON value must be numeric and fit in 64
     * bits, or Gson fails the whole parse.
     */
    @SerializedName("time")
    private long time;
    /**
     * Null when the "data" key is missing or JSON null, and an empty list for "[]". Callers must
     * handle both cases before iterating.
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
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * this bean's contents.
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
     * One element of the top-level data array. Its own "data" key holds a single nested object,
     * not a list, which is why this class and its child share the field name data with different
     * types.
     */
    public static class DataBeanX implements Serializable {

        /**
         * Copied unchanged from "created_at"; stays 0 when that key is missing.
         */
        @SerializedName("created_at")
        private long createdAt;
        /**
         * Null when the element has no "data" object. In that case the article chain stops here
         * and getArticle cannot be reached.
         */
        @SerializedName("data")
        private DataBean data;
        @SerializedName("game_tag_id")
        private long gameTagId;
        @SerializedName("id")
        private long id;
        /**
         * Mapped separately from the numeric id. Nothing here keeps the two in step, so each holds
         * only what its own key carried.
         */
        @SerializedName("new_id")
        private String newId;

        public long getCreatedAt() {
            return createdAt;
        }

        public DataBean getData() {
            return data;
        }

        public long getGameTagId() {
            return gameTagId;
        }

        public long getId() {
            return id;
        }

        public String getNewId() {
            return newId;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setGameTagId(long gameTagId) {
            this.gameTagId = gameTagId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        /**
         * Middle layer between a list element and its article. The two keys it maps, "article" and
         * "collection", are independent and either can be absent.
         */
        public static class DataBean implements Serializable {

            @SerializedName("article")
            private ArticleBean article;
            /**
             * Typed as Object, so Gson picks the runtime type from the JSON itself. An object
             * becomes a Map, an array a List, a number a Double, and a string or boolean stays
             * as-is. A null or absent key gives null.
             */
            @SerializedName("collection")
            private Object collection;

            public ArticleBean getArticle() {
                return article;
            }

            /**
             * Callers must check the runtime type before casting. For example, a JSON value of 3
             * comes back as the Double 3.0, not an Integer.
             */
            public Object getCollection() {
                return collection;
            }

            public void setArticle(ArticleBean article) {
                this.article = article;
            }

            public void setCollection(Object collection) {
                this.collection = collection;
            }

            /**
             * Flat record of article fields. Numeric and boolean fields fall back to 0 or false
             * when their key is absent, while String, Object and List fields fall back to null.
             */
            public static class ArticleBean implements Serializable {

                @SerializedName("avatar_url")
                private String avatarUrl;
                @SerializedName("certification_describes")
                private String certificationDescribes;
                /**
                 * Declared int, so "certification_title" must hold a JSON number. A non-numeric
                 * string there makes Gson fail the parse.
                 */
                @SerializedName("certification_title")
                private int certificationTitle;
                @SerializedName("comment_count")
                private int commentCount;
                @SerializedName("content")
                private String content;
                @SerializedName("create_time")
                private long createTime;
                @SerializedName("dislike_count")
                private int dislikeCount;
                @SerializedName("essence_type")
                private int essenceType;
                @SerializedName("game_alias")
                private String gameAlias;
                @SerializedName("game_name")
                private String gameName;
                /**
                 * Needs a JSON true or false. An absent key reads as false, just like a real
                 * false.
                 */
                @SerializedName("has_video")
                private boolean hasVideo;
                @SerializedName("id")
                private long id;
                @SerializedName("id_for_web")
                private String idForWeb;
                /**
                 * Mapped on its own from "image_count". Nothing ties it to imageUrls, so the two
                 * can disagree, for example a count of 3 alongside a list of 2 URLs.
                 */
                @SerializedName("image_count")
                private int imageCount;
                @SerializedName("is_disliked")
                private boolean isDisliked;
                @SerializedName("is_editor")
                private boolean isEditor;
                @SerializedName("is_fav")
                private boolean isFav;
                @SerializedName("is_liked")
                private boolean isLiked;
                /**
                 * Boolean here, whereas the comment bean maps its own "is_lock" key as an int. The
                 * same key name therefore needs a different JSON type in each bean.
                 */
                @SerializedName("is_lock")
                private boolean isLock;
                @SerializedName("like_count")
                private int likeCount;
                @SerializedName("post_id")
                private long postId;
                @SerializedName("publish_platform")
                private String publishPlatform;
                @SerializedName("publish_time")
                private long publishTime;
                @SerializedName("recommend_time")
                private long recommendTime;
                /**
                 * Kept as a plain String, paired with the int redirectType below. Neither field is
                 * parsed or checked against the other in this class.
                 */
                @SerializedName("redirect_data")
                private String redirectData;
                @SerializedName("redirect_type")
                private int redirectType;
                @SerializedName("status")
                private int status;
                @SerializedName("sticky_type")
                private int stickyType;
                @SerializedName("title")
                private String title;
                @SerializedName("title_long")
                private String titleLong;
                @SerializedName("type")
                private int type;
                @SerializedName("update_time")
                private long updateTime;
                @SerializedName("user_id")
                private long userId;
                @SerializedName("user_name")
                private String userName;
                /**
                 * Same generic Object mapping as collection: a JSON object arrives as a Map, and
                 * an absent key arrives as null.
                 */
                @SerializedName("vote")
                private Object vote;
                /**
                 * A wildcard list, so Gson fills it with generic values: Maps for objects and
                 * Doubles for numbers. Elements must be inspected before any cast.
                 */
                @SerializedName("hot_comments")
                private List<?> hotComments;
                /**
                 * Elements are Strings taken verbatim from the array. A JSON null element becomes
                 * a null entry rather than being skipped.
                 */
                @SerializedName("image_urls")
                private List<String> imageUrls;
                @SerializedName("recommend_banner_covers")
                private List<?> recommendBannerCovers;
                /**
                 * Parsed as Strings, unlike recommendBannerCovers above, which is a wildcard list
                 * of generic values.
                 */
                @SerializedName("recommend_covers")
                private List<String> recommendCovers;
                /**
                 * Generic list like hotComments, with no typed bean for its elements. Its presence
                 * is not linked to the hasVideo flag.
                 */
                @SerializedName("videos")
                private List<?> videos;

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

                public long getCreateTime() {
                    return createTime;
                }

                public int getDislikeCount() {
                    return dislikeCount;
                }

                public int getEssenceType() {
                    return essenceType;
                }

                public String getGameAlias() {
                    return gameAlias;
                }

                public String getGameName() {
                    return gameName;
                }

                public boolean isHasVideo() {
                    return hasVideo;
                }

                public long getId() {
                    return id;
                }

                public String getIdForWeb() {
                    return idForWeb;
                }

                public int getImageCount() {
                    return imageCount;
                }

                public boolean isIsDisliked() {
                    return isDisliked;
                }

                public boolean isIsEditor() {
                    return isEditor;
                }

                public boolean isIsFav() {
                    return isFav;
                }

                public boolean isIsLiked() {
                    return isLiked;
                }

                public boolean isIsLock() {
                    return isLock;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public long getPostId() {
                    return postId;
                }

                public String getPublishPlatform() {
                    return publishPlatform;
                }

                public long getPublishTime() {
                    return publishTime;
                }

                public long getRecommendTime() {
                    return recommendTime;
                }

                public String getRedirectData() {
                    return redirectData;
                }

                public int getRedirectType() {
                    return redirectType;
                }

                public int getStatus() {
                    return status;
                }

                public int getStickyType() {
                    return stickyType;
                }

                public String getTitle() {
                    return title;
                }

                public String getTitleLong() {
                    return titleLong;
                }

                public int getType() {
                    return type;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public long getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName;
                }

                /**
                 * Returns the raw Gson-built value; see the type rules on the vote field.
                 */
                public Object getVote() {
                    return vote;
                }

                public List<?> getHotComments() {
                    return hotComments;
                }

                /**
                 * Returns the live list or null. An index such as get(0) needs both a null check
                 * and a size check, since an empty array gives size 0.
                 */
                public List<String> getImageUrls() {
                    return imageUrls;
                }

                public List<?> getRecommendBannerCovers() {
                    return recommendBannerCovers;
                }

                public List<String> getRecommendCovers() {
                    return recommendCovers;
                }

                public List<?> getVideos() {
                    return videos;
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

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setDislikeCount(int dislikeCount) {
                    this.dislikeCount = dislikeCount;
                }

                public void setEssenceType(int essenceType) {
                    this.essenceType = essenceType;
                }

                public void setGameAlias(String gameAlias) {
                    this.gameAlias = gameAlias;
                }

                public void setGameName(String gameName) {
                    this.gameName = gameName;
                }

                public void setHasVideo(boolean hasVideo) {
                    this.hasVideo = hasVideo;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIdForWeb(String idForWeb) {
                    this.idForWeb = idForWeb;
                }

                public void setImageCount(int imageCount) {
                    this.imageCount = imageCount;
                }

                public void setIsDisliked(boolean isDisliked) {
                    this.isDisliked = isDisliked;
                }

                public void setIsEditor(boolean isEditor) {
                    this.isEditor = isEditor;
                }

                public void setIsFav(boolean isFav) {
                    this.isFav = isFav;
                }

                public void setIsLiked(boolean isLiked) {
                    this.isLiked = isLiked;
                }

                public void setIsLock(boolean isLock) {
                    this.isLock = isLock;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public void setPostId(long postId) {
                    this.postId = postId;
                }

                public void setPublishPlatform(String publishPlatform) {
                    this.publishPlatform = publishPlatform;
                }

                public void setPublishTime(long publishTime) {
                    this.publishTime = publishTime;
                }

                public void setRecommendTime(long recommendTime) {
                    this.recommendTime = recommendTime;
                }

                public void setRedirectData(String redirectData) {
                    this.redirectData = redirectData;
                }

                public void setRedirectType(int redirectType) {
                    this.redirectType = redirectType;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setStickyType(int stickyType) {
                    this.stickyType = stickyType;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTitleLong(String titleLong) {
                    this.titleLong = titleLong;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                /**
                 * Accepts any Object. Java serialization of the bean later succeeds only if the
                 * stored value is itself Serializable.
                 */
                public void setVote(Object vote) {
                    this.vote = vote;
                }

                public void setHotComments(List<?> hotComments) {
                    this.hotComments = hotComments;
                }

                /**
                 * Stores the caller's list by reference with no copy, so later changes to that
                 * list show through this bean.
                 */
                public void setImageUrls(List<String> imageUrls) {
                    this.imageUrls = imageUrls;
                }

                public void setRecommendBannerCovers(List<?> recommendBannerCovers) {
                    this.recommendBannerCovers = recommendBannerCovers;
                }

                public void setRecommendCovers(List<String> recommendCovers) {
                    this.recommendCovers = recommendCovers;
                }

                /**
                 * Takes any element type. Values set here replace what Gson parsed, with no check
                 * against the other article fields.
                 */
                public void setVideos(List<?> videos) {
                    this.videos = videos;
                }
            }
        }
    }
}
