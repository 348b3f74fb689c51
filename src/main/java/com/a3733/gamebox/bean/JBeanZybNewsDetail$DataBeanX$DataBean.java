/*
 * Carries the body of one news detail item: identity, titles, author, content, counters,
 * per-viewer flags and media. Gson fills it from the "data" object inside the wrapper bean. It
 * holds a typed list of video beans plus untyped lists for images and votes. Values with mixed or
 * unknown shapes, such as the author and certification fields, are declared as Object, and
 * counters are split between int and String. No value is checked or derived: each getter returns
 * its stored field and each setter replaces it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanZybNewsDetail$DataBeanX$DataBean implements Serializable {

    /**
     * Ids are kept as Strings, so compare them with equals rather than ==.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("post_id")
    private String postId;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("title_long")
    private String titleLong;
    @SerializedName("game")
    private String game;
    /**
     * A missing key leaves a boolean at false, so an absent flag can't be told apart from an
     * explicit false.
     */
    @SerializedName("is_editor")
    private boolean isEditor;
    @SerializedName("user_id")
    private String userId;
    /**
     * Declared as Object, so Gson builds whatever the JSON holds: null, a String, a Double for any
     * number, a map for an object or a list for an array. A numeric user_name of 12 would come
     * back as the Double 12.0, so test with instanceof before use.
     */
    @SerializedName("user_name")
    private Object userName;
    @SerializedName("avatar_url")
    private Object avatarUrl;
    @SerializedName("certification_title")
    private Object certificationTitle;
    @SerializedName("certification_describes")
    private Object certificationDescribes;
    @SerializedName("author")
    private String author;
    /**
     * Follows the same Object rule: a nested author object arrives as a map keyed by its JSON
     * field names, not as a typed bean.
     */
    @SerializedName("author_detail")
    private Object authorDetail;
    @SerializedName("description")
    private String description;
    @SerializedName("third_url")
    private String thirdUrl;
    @SerializedName("content")
    private String content;
    /**
     * comment_count and voted_total_sum are ints that default to 0 when absent, unlike the good,
     * down and pv counts below, which are Strings.
     */
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("relate_status")
    private int relateStatus;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_icon_url")
    private String shareIconUrl;
    @SerializedName("cover_url")
    private String coverUrl;
    /**
     * Read independently of the videos list. Nothing ties the two together, so a true flag does
     * not guarantee a non-null or non-empty list.
     */
    @SerializedName("has_video")
    private boolean hasVideo;
    /**
     * All four times are kept as raw JSON strings with no parsing or format check, so comparing or
     * ordering them needs a parse step first.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("publish_time")
    private String publishTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("reply_time")
    private String replyTime;
    @SerializedName("essence_type")
    private String essenceType;
    /**
     * A good_count of "15" needs Integer.parseInt before arithmetic, and that call throws
     * NumberFormatException on empty, null or non-numeric text.
     */
    @SerializedName("good_count")
    private String goodCount;
    @SerializedName("down_count")
    private String downCount;
    @SerializedName("pv_count")
    private String pvCount;
    /**
     * Per-viewer flags. Their setters only assign the field and have no other effect.
     */
    @SerializedName("is_fav")
    private boolean isFav;
    @SerializedName("is_up")
    private boolean isUp;
    @SerializedName("is_down")
    private boolean isDown;
    @SerializedName("is_third")
    private boolean isThird;
    @SerializedName("status")
    private String status;
    @SerializedName("sticky_type")
    private String stickyType;
    @SerializedName("is_lock")
    private boolean isLock;
    /**
     * Untyped like the other wildcard lists, so elements come back as String, Double or map
     * depending on their JSON shape. image_count is separate text and is not derived from the list
     * size, so the two can differ.
     */
    @SerializedName("image_urls")
    private List<?> imageUrls;
    @SerializedName("image_count")
    private String imageCount;
    /**
     * Votes are untyped, while voted_total_sum is an int taken as sent; it is not computed from
     * this list.
     */
    @SerializedName("votes")
    private List<?> votes;
    @SerializedName("voted_total_sum")
    private int votedTotalSum;
    /**
     * The only typed list: Gson reads the generic type from the field and builds each element as a
     * video bean. The list is null if the key is absent.
     */
    @SerializedName("videos")
    private List<JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean> videos;
    @SerializedName("disclaimer")
    private String disclaimer;

    public String getId() {
        return id;
    }

    public String getPostId() {
        return postId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleLong() {
        return titleLong;
    }

    public String getGame() {
        return game;
    }

    /**
     * Boolean getters add the is prefix to the field name, which gives isIsEditor. Gson ignores
     * these names because it reads fields, so renaming them does not change parsing.
     */
    public boolean isIsEditor() {
        return isEditor;
    }

    public String getUserId() {
        return userId;
    }

    public Object getUserName() {
        return userName;
    }

    public Object getAvatarUrl() {
        return avatarUrl;
    }

    public Object getCertificationTitle() {
        return certificationTitle;
    }

    public Object getCertificationDescribes() {
        return certificationDescribes;
    }

    public String getAuthor() {
        return author;
    }

    public Object getAuthorDetail() {
        return authorDetail;
    }

    public String getDescription() {
        return description;
    }

    public String getThirdUrl() {
        return thirdUrl;
    }

    public String getContent() {
        return content;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getRelateStatus() {
        return relateStatus;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getEssenceType() {
        return essenceType;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public String getDownCount() {
        return downCount;
    }

    public String getPvCount() {
        return pvCount;
    }

    public boolean isIsFav() {
        return isFav;
    }

    public boolean isIsUp() {
        return isUp;
    }

    public boolean isIsDown() {
        return isDown;
    }

    public boolean isIsThird() {
        return isThird;
    }

    public String getStatus() {
        return status;
    }

    public String getStickyType() {
        return stickyType;
    }

    public boolean isIsLock() {
        return isLock;
    }

    public List<?> getImageUrls() {
        return imageUrls;
    }

    public String getImageCount() {
        return imageCount;
    }

    public List<?> getVotes() {
        return votes;
    }

    public int getVotedTotalSum() {
        return votedTotalSum;
    }

    /**
     * Returns the live list reference, so adding or removing entries changes this bean.
     */
    public List<JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean> getVideos() {
        return videos;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLong(String titleLong) {
        this.titleLong = titleLong;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setIsEditor(boolean isEditor) {
        this.isEditor = isEditor;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public void setAvatarUrl(Object avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCertificationTitle(Object certificationTitle) {
        this.certificationTitle = certificationTitle;
    }

    public void setCertificationDescribes(Object certificationDescribes) {
        this.certificationDescribes = certificationDescribes;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorDetail(Object authorDetail) {
        this.authorDetail = authorDetail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThirdUrl(String thirdUrl) {
        this.thirdUrl = thirdUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setRelateStatus(int relateStatus) {
        this.relateStatus = relateStatus;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setEssenceType(String essenceType) {
        this.essenceType = essenceType;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public void setDownCount(String downCount) {
        this.downCount = downCount;
    }

    public void setPvCount(String pvCount) {
        this.pvCount = pvCount;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    public void setIsUp(boolean isUp) {
        this.isUp = isUp;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public void setIsThird(boolean isThird) {
        this.isThird = isThird;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStickyType(String stickyType) {
        this.stickyType = stickyType;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public void setImageUrls(List<?> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public void setVotes(List<?> votes) {
        this.votes = votes;
    }

    public void setVotedTotalSum(int votedTotalSum) {
        this.votedTotalSum = votedTotalSum;
    }

    public void setVideos(List<JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean> videos) {
        this.videos = videos;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

}
