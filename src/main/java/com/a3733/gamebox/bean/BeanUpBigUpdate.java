/*
 * Describes one major game update entry: the game, a date label and an update text, both kept as
 * ready-made strings, plus a click_id.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 大更新
 */
public class BeanUpBigUpdate implements Serializable {

    private BeanGame game;
    private String dateText;
    private String updateText;
    /**
     * Passed through unchanged by its getter and setter; the welfare centre beans carry a click_id
     * field of the same name.
     */
    private String click_id;

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public String getUpdateText() {
        return updateText;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }
}
