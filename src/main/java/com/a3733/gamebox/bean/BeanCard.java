/*
 * Carries one gift pack or item card as mutable, unchecked fields; every number except remain is
 * kept as text exactly as set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 礼包 / 道具卡
 */
public class BeanCard implements Serializable {

    private String id;
    private String title;
    private String titlepic;
    /**
     * cardbody is free text, separate from the code held in cardpass.
     */
    private String cardbody;
    /** 礼包码, empty until taken */
    private String cardpass;
    /**
     * need_gold is a string, so any comparison with a gold balance needs a parse that can fail on
     * empty or non-numeric text.
     */
    private String need_gold;
    private String redeem_num;
    /**
     * redeem_num and redeem_num_text are set independently; nothing here keeps the display text in
     * step with the count.
     */
    private String redeem_num_text;
    /** 剩余百分比 */
    private int remain;
    private String click_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getCardbody() {
        return cardbody;
    }

    public void setCardbody(String cardbody) {
        this.cardbody = cardbody;
    }

    public String getCardpass() {
        return cardpass;
    }

    public void setCardpass(String cardpass) {
        this.cardpass = cardpass;
    }

    public String getNeed_gold() {
        return need_gold;
    }

    public void setNeed_gold(String need_gold) {
        this.need_gold = need_gold;
    }

    public String getRedeem_num() {
        return redeem_num;
    }

    public void setRedeem_num(String redeem_num) {
        this.redeem_num = redeem_num;
    }

    public String getRedeem_num_text() {
        return redeem_num_text;
    }

    public void setRedeem_num_text(String redeem_num_text) {
        this.redeem_num_text = redeem_num_text;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }
}
