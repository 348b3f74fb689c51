/*
 * One picture entry of a post, holding a full image URL and a thumbnail URL, each bound to a
 * snake_case JSON key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One picture of a circle post.
 */
public class JBeanZybCircle$DataBeanX$DataBean$ResourceListBean implements Serializable {

    /**
     * The annotation binds this to key image_url, so the Java name can change without changing the
     * JSON.
     */
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * This is bound to thumbnail_image_url; if the key is absent it stays null.
     */
    @SerializedName("thumbnail_image_url")
    private String thumbnailImageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }
}
