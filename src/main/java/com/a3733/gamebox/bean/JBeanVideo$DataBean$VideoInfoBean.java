/*
 * Pairs one cover image with a list of play URLs. urls may be null or empty, so code taking the
 * first URL must check both before calling get(0).
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cover and play URLs of a video; the first URL is played.
 */
public class JBeanVideo$DataBean$VideoInfoBean implements Serializable {

    private String screenshot;
    private List<String> urls;

    public String getScreenshot() {
        return screenshot;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
