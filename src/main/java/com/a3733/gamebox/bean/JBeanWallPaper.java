/*
 * Describes a list of wallpaper albums, one DataBean per album, and the list is null until set. It
 * does not extend JBeanBase, so no code or msg comes with it and a caller has only data to
 * inspect.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wallpaper album list read with Gson straight from the album site, not through parseResponse.
 */
public class JBeanWallPaper implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One album. The counts are text, as the site sends them.
     */
    public static class DataBean implements Serializable {

        /**
         * The counts stay strings, for example "12", so arithmetic needs Integer.parseInt, and
         * text that is not a number must be handled.
         */
        private String commentCount;
        private String coverUrl;
        /**
         * Kept as text; no numeric form is assumed.
         */
        private String galleryId;
        /**
         * 图片数
         */
        private String picsum;
        private String title;

        public String getCommentCount() {
            return commentCount;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getGalleryId() {
            return galleryId;
        }

        public String getPicsum() {
            return picsum;
        }

        public String getTitle() {
            return title;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setGalleryId(String galleryId) {
            this.galleryId = galleryId;
        }

        public void setPicsum(String picsum) {
            this.picsum = picsum;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
