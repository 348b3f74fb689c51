/*
 * Holds the pictures of one album as a list of PicturesBean, each with a single url string. Like
 * JBeanWallPaper it has no code or msg, and pictures is null until set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures of one wallpaper album, read with Gson like JBeanWallPaper.
 */
public class JBeanWallPaperDetail implements Serializable {

    private List<PicturesBean> pictures;

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * One picture.
     */
    public static class PicturesBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
