/*
 * Holds the head every box response shares: a result code, a message, optional points earned and
 * the server time. Subclasses in this package extend it and add only their own data field.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Common head of every box API response. BaseApi.parseResponse treats code 1 as success and any
 * other code as an error whose text is msg; points, when not empty, is shown as a toast with a
 * successful answer.
 */
public class JBeanBase implements Serializable {

    /**
     * 1 成功，其余为错误码（-2/-3 token 失效，-5 未登录 …，见 BaseApi.handleError）
     */
    private int code;
    /**
     * msg stays null when never set, so showing it needs a null check.
     */
    private String msg;
    /**
     * Null or empty when the action earned nothing.
     */
    private List<BeanPoints> points;
    /**
     * Server time of the response; 0 when the server leaves it out.
     */
    private long time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself; a caller that edits it changes this response.
     */
    public List<BeanPoints> getPoints() {
        return points;
    }

    public long getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPoints(List<BeanPoints> points) {
        this.points = points;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
