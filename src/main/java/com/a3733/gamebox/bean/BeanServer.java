/*
 * Describes one server launch for a game and turns the countdown sent with the list into a live
 * value, using the arrival time stored by setInitTimeMillis.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 开服
 */
public class BeanServer implements Serializable {

    private String title;
    private String state;
    private BeanGame game;
    /** 开服时间 (ms) */
    private long newstime;
    /** 开服倒计时 (s) when the list was sent */
    private int countdownSecond;
    /** local time the list arrived */
    private long initTimeMillis;

    /**
     * Seconds left until the server opens, counted down from when the list arrived
     * (see setInitTimeMillis); 0 once it is open.
     */
    public int getRealCountdownSecond() {
        // Integer division drops part seconds, so 5,900 ms elapsed counts as 5 s, and a
        // countdownSecond of 120 then gives 115. If initTimeMillis was never set it stays 0,
        // passed covers the whole epoch in seconds and the result is 0.
        long passed = (System.currentTimeMillis() - initTimeMillis) / 1000;
        // While passed is 0 or more the result never exceeds countdownSecond, so the cast to int
        // loses nothing.
        return (int) Math.max(0, countdownSecond - passed);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public long getNewstime() {
        return newstime;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public int getCountdownSecond() {
        return countdownSecond;
    }

    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    /**
     * Must be given the local time the list arrived before getRealCountdownSecond is read; that
     * method is the only reader, since there is no getter.
     */
    public void setInitTimeMillis(long initTimeMillis) {
        this.initTimeMillis = initTimeMillis;
    }
}
