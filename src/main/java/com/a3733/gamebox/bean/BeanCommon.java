/*
 * Holds one row of the online-games list; viewType says which kind of row it is, yet nothing here
 * ties the other fields to it, and setting one field never clears another. A reader therefore
 * branches on getViewType before reading the fields that kind of row uses.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 网游页的一行: a header row, a banner or one game of a section.
 */
public class BeanCommon implements Serializable {

    private int viewType;
    private BeanGame game;
    /**
     * The list passed to setGameList is stored as is, so later changes to it show in this row too.
     */
    private List<BeanGame> gameList;
    private String headerTitle;
    private String headerColor;
    private String thumb;
    /**
     * An unset scale reads 0.0 rather than a missing value, so a banner height derived from it
     * needs a guard.
     */
    private double scale;
    private String extraId;
    private String text1;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }
}
