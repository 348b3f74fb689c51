/*
 * One sign-in reward cell: id holds the streak length as text and state its status code, with
 * plain unchecked accessors for both.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 签到奖励的一格
 */
public class BeanClockIn implements Serializable {

    /** 连续签到天数 */
    private String id;
    /** 1 未达成, 2 已领取 ... */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
