/*
 * Holds a rating summary: an average score as a float, a user count as text and five percent
 * fields, all plain getters and setters.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 评分统计
 */
public class BeanRating implements Serializable {

    private float rating;
    /**
     * A String rather than a number, so any arithmetic on the count needs parsing first.
     */
    private String user_num;
    /**
     * Five separate int fields rather than an array; nothing here checks that they lie between 0
     * and 100 or that they add up to 100, so whatever values are set pass straight through.
     */
    private int percent1;
    private int percent2;
    private int percent3;
    private int percent4;
    private int percent5;

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public int getPercent1() {
        return percent1;
    }

    public void setPercent1(int percent1) {
        this.percent1 = percent1;
    }

    public int getPercent2() {
        return percent2;
    }

    public void setPercent2(int percent2) {
        this.percent2 = percent2;
    }

    public int getPercent3() {
        return percent3;
    }

    public void setPercent3(int percent3) {
        this.percent3 = percent3;
    }

    public int getPercent4() {
        return percent4;
    }

    public void setPercent4(int percent4) {
        this.percent4 = percent4;
    }

    public int getPercent5() {
        return percent5;
    }

    public void setPercent5(int percent5) {
        this.percent5 = percent5;
    }
}
