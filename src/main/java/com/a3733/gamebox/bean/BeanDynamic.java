/*
 * Mostly read-only once filled: only supportCount and supported have setters, and nothing links
 * them, so a caller toggling support updates both, e.g. supported false to true and supportCount
 * 12 to 13.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 动态: one community post (or, in a post's detail, one comment under it), newest first in the
 * lists of api/dynamic/find.
 */
public class BeanDynamic implements Serializable {

    private String id;
    private BeanUser user;
    private String content;
    /** picture URLs, uploaded through ImageUploadApi */
    private List<String> images;
    /** seconds */
    private long createTime;
    private int supportCount;
    /** the logged-in user supports it */
    private boolean supported;
    private int commentCount;

    public String getId() {
        return id;
    }

    public BeanUser getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
