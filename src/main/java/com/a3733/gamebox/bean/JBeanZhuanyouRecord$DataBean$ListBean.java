package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One zhuanyou application record.
 */
public class JBeanZhuanyouRecord$DataBean$ListBean implements Serializable {

    private BeanGame game;
    /**
     * 审核状态
     */
    private BeanStatus status;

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
