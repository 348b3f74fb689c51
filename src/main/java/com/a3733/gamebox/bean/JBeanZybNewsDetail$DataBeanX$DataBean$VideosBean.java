/*
 * Describes one video attached to a news detail item, as Gson maps it from an element of the
 * "videos" array. Besides flat string metadata, it links to the two quality-keyed beans,
 * video_urls and video_sizes, which use the same six keys, so a caller can pair a URL with its
 * size through matching getters. Every scalar is kept as a String, so numbers and flags arrive
 * unparsed. The class is Serializable so a whole news detail tree can go through Java
 * serialization, which also needs each nested bean type to be Serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("iframe_width")
    private String iframeWidth;
    @SerializedName("iframe_height")
    private String iframeHeight;
    @SerializedName("iframe_src")
    private String iframeSrc;
    @SerializedName("video_type")
    private String videoType;
    @SerializedName("source_site")
    private String sourceSite;
    @SerializedName("source_url")
    private String sourceUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("video_length")
    private String videoLength;
    @SerializedName("use_backend_url")
    private String useBackendUrl;
    /**
     * Gson's String adapter also accepts bare JSON numbers and booleans and returns their text, so
     * these fields take either form; a video_width of 640 arrives as "640" and needs parsing
     * before any arithmetic.
     */
    @SerializedName("video_width")
    private String videoWidth;
    @SerializedName("video_height")
    private String videoHeight;
    /**
     * Kept as text, not boolean: a JSON true becomes "true", so compare with equals rather than
     * treating any non-null value as live.
     */
    @SerializedName("is_live")
    private String isLive;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("last_parse_time")
    private String lastParseTime;
    /**
     * Both nested beans stay null if their key is absent or JSON null, so check each one before
     * reading its quality fields.
     */
    @SerializedName("video_urls")
    private JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean$VideoUrlsBean videoUrls;
    @SerializedName("video_sizes")
    private JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean$VideoSizesBean videoSizes;

    public String getTitle() {
        return title;
    }

    public String getIframeWidth() {
        return iframeWidth;
    }

    public String getIframeHeight() {
        return iframeHeight;
    }

    public String getIframeSrc() {
        return iframeSrc;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getSourceSite() {
        return sourceSite;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getId() {
        return id;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public String getUseBackendUrl() {
        return useBackendUrl;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public String getIsLive() {
        return isLive;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastParseTime() {
        return lastParseTime;
    }

    /**
     * Returns the held instance, not a copy, so setters called on it change this video's data.
     */
    public JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean$VideoUrlsBean getVideoUrls() {
        return videoUrls;
    }

    public JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean$VideoSizesBean getVideoSizes() {
        return videoSizes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIframeWidth(String iframeWidth) {
        this.iframeWidth = iframeWidth;
    }

    public void setIframeHeight(String iframeHeight) {
        this.iframeHeight = iframeHeight;
    }

    public void setIframeSrc(String iframeSrc) {
        this.iframeSrc = iframeSrc;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setSourceSite(String sourceSite) {
        this.sourceSite = sourceSite;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public void setUseBackendUrl(String useBackendUrl) {
        this.useBackendUrl = useBackendUrl;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastParseTime(String lastParseTime) {
        this.lastParseTime = lastParseTime;
    }

    public void setVideoUrls(JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean$VideoUrlsBean videoUrls) {
        this.videoUrls = videoUrls;
    }

    public void setVideoSizes(JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean$VideoSizesBean videoSizes) {
        this.videoSizes = videoSizes;
    }
}
