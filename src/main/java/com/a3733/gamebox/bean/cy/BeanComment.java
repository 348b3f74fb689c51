/*
 * A comment row: who wrote it and whom it replies to, text, images, time, like state and reply
 * count, plus display flags. Adapters set viewType on rows they build themselves. The liked flag
 * and likeCount are independent fields, so code that toggles a like must update both. Most fields
 * have setters, but content and createTime can only be read.
 */
package com.a3733.gamebox.bean.cy;

import cn.melsavio.libraries.photoviewer.PhotoItem;
import com.a3733.gamebox.bean.BeanUser;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 评论. Rows the adapter adds itself (rating header, empty view) carry only a viewType.
 */
public class BeanComment implements Serializable {

    /**
     * commentId and sourceId are Strings, so they are compared with equals.
     */
    private String commentId;
    private String sourceId;
    private BeanUser user;
    /**
     * replyUser is a second BeanUser beside user; it stays null unless the response or
     * setReplyUser supplies it.
     */
    private BeanUser replyUser;
    /**
     * replyCount is stored as received or set; nothing here derives it from any list of replies.
     */
    private int replyCount;
    /**
     * The type is the concrete ArrayList, not List, so setImages callers must pass an ArrayList;
     * getImages returns the same instance, so edits to it change the bean.
     */
    private ArrayList<PhotoItem> images;
    private String goldUrl;
    private String titleType;
    private String hotNo;
    /**
     * content and createTime have no setters, so after construction only reflection can fill them.
     */
    private String content;
    private long createTime;
    private int likeCount;
    private boolean liked;
    /**
     * An int defaulting to 0, so a bean whose viewType was never set reads as type 0.
     */
    private int viewType;
    /** 刚发出, 尚未刷新 */
    private boolean local;
    /** shown in a comment list */
    private boolean comments;
    /** shown under a dynamic (动态) rather than a game */
    private boolean dynamic;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public BeanUser getUser() {
        return user;
    }

    public void setUser(BeanUser user) {
        this.user = user;
    }

    public BeanUser getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(BeanUser replyUser) {
        this.replyUser = replyUser;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public ArrayList<PhotoItem> getImages() {
        return images;
    }

    public void setImages(ArrayList<PhotoItem> images) {
        this.images = images;
    }

    public String getGoldUrl() {
        return goldUrl;
    }

    public void setGoldUrl(String goldUrl) {
        this.goldUrl = goldUrl;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getHotNo() {
        return hotNo;
    }

    public void setHotNo(String hotNo) {
        this.hotNo = hotNo;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setComments(boolean comments) {
        this.comments = comments;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Setting the count does not touch liked; for example, a like goes setLiked(true) and then
     * setLikeCount(getLikeCount() + 1).
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
