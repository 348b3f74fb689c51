/*
 * One record row: the record id, the game it concerns, the review status and the chosen rule bean,
 * each filled from the response.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One zhuanyou application record.
 */
public class JBeanZhuanyouRecord$DataBean$ListBean implements Serializable {

    /**
     * This is a primitive int, so an absent id reads as 0.
     */
    private int id;
    private BeanGame game;
    /**
     * 审核状态
     */
    private BeanStatus status;
    /**
     * 所选方案
     */
    private JBeanZhuanyouRecord$DataBean$ListBean$RuleBean rule;

    public int getId() {
        return id;
    }

    /**
     * rule has a getter but no setter, unlike game and status, so only the response can fill it,
     * and it may be null.
     */
    public JBeanZhuanyouRecord$DataBean$ListBean$RuleBean getRule() {
        return rule;
    }

    public BeanGame getGame() {
        return game;
    }

    public BeanStatus getStatus() {
        return status;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setStatus(BeanStatus status) {
        this.status = status;
    }
}
