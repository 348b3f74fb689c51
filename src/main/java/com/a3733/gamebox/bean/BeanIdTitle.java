/*
 * Pairs an id with a title; the empty constructor leaves both null for the setters to fill, and
 * the two-argument one sets both at once.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * id / 名称
 */
public class BeanIdTitle implements Serializable {

    private String id;
    private String title;

    public BeanIdTitle() {
    }

    public BeanIdTitle(String id, String title) {
        this.id = id;
        this.title = title;
    }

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
}
