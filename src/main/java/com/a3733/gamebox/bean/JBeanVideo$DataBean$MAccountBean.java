/*
 * Holds the publisher's name and image as plain strings, each null until set; nothing here loads
 * or checks the image.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Publisher of a video.
 */
public class JBeanVideo$DataBean$MAccountBean implements Serializable {

    /**
     * 头像
     */
    private String img;
    private String name;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}
