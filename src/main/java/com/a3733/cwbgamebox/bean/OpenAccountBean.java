/*
 * Describes one account offered for sale, shaped to travel in an Intent: every field is a String
 * or the Serializable RuleDocument, so the whole bean serializes as one unit.
 */
package com.a3733.cwbgamebox.bean;

import java.io.Serializable;

/**
 * 开局号：一个待售的游戏账号，购买页从 intent 里读它
 */
public class OpenAccountBean implements Serializable {

    private String id;
    private String game_name;
    private String game_icon;
    private String area_text;
    /**
     * Both prices are kept as the strings received, so they must be parsed before any arithmetic
     * or comparison, and a null or non-numeric value has to be handled.
     */
    private String price;
    private String current_price;
    /**
     * Reuses the RuleDocument type from OpenAccountClassicInfo instead of repeating its two text
     * fields.
     */
    private OpenAccountClassicInfo.RuleDocument ruleDocument;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getArea_text() {
        return area_text;
    }

    public void setArea_text(String area_text) {
        this.area_text = area_text;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public OpenAccountClassicInfo.RuleDocument getRuleDocument() {
        return ruleDocument;
    }

    public void setRuleDocument(OpenAccountClassicInfo.RuleDocument ruleDocument) {
        this.ruleDocument = ruleDocument;
    }
}
