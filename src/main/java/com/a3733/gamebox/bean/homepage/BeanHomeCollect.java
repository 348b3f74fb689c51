/*
 * A collection entry holding id, title, banner, whether the user has collected it and how many
 * have, with getters and setters for each.
 */
package com.a3733.gamebox.bean.homepage;

import java.io.Serializable;

/**
 * 合集. Also posted on RxBus when its collect state changes.
 */
public class BeanHomeCollect implements Serializable {

    /**
     * id is a String, so entries are matched with equals.
     */
    private String id;
    private String title;
    private String listBanner;
    /** 1 = 已收藏 */
    private int collect;
    /** 收藏数 */
    private int collects;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getListBanner() {
        return listBanner;
    }

    public void setListBanner(String listBanner) {
        this.listBanner = listBanner;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }
}
