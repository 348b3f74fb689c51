/*
 * Carries one announcement's id, title and body; there are no setters, so the shown code only
 * reads these fields, which stay null until filled elsewhere.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 公告
 */
public class BeanNotice implements Serializable {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
