/*
 * A plain holder of channel, test flag, token, uuid and version code, filled through setters
 * before it is turned into JSON.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Auth info handed to web pages as JSON by the JS bridges; the field names are the keys the pages
 * read.
 */
public class JSBeanAuthInfo implements Serializable {

    /**
     * The field names are the JSON keys, so renaming any field changes what the pages receive.
     */
    private String channel;
    /**
     * A boolean defaults to false when it is never set.
     */
    private boolean test;
    private String token;
    private String uuid;
    /**
     * An int defaults to 0 when it is never set; the strings default to null.
     */
    private int versionCode;

    public String getChannel() {
        return channel;
    }

    public String getToken() {
        return token;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isTest() {
        return test;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
