/*
 * Describes one listing for selling a game account: the game, the platforms it is on, a title, a
 * price, a total paid, two times and images.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 小号交易
 */
public class BeanXiaoHaoTrade implements Serializable {

    /**
     * Has no setter, so the shown code never assigns it; it stays null until filled elsewhere.
     */
    private String id;
    private BeanGame game;
    private List<BeanPlatform> platforms;
    private String title;
    /**
     * A float, so a price such as 9.9 is held in binary floating point and may not be exact;
     * format it before display.
     */
    private float price;
    /** 累计充值 */
    private String paySum;
    /**
     * payTime and showTime are raw longs with no unit applied here.
     */
    private long payTime;
    private long showTime;
    /**
     * Image addresses; null unless set.
     */
    private List<String> images;

    public String getId() {
        return id;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * A String, unlike price, so the two cannot be compared without parsing.
     */
    public String getPaySum() {
        return paySum;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
