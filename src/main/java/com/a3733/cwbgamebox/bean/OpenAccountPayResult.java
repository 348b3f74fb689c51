/*
 * Holds a purchase response whose data is a single BeanGame, not a list, and inherits everything
 * else from JBeanBase.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * 开局号购买结果：code > 0 为已购买，data 是该游戏（完成页的下载按钮用）
 */
public class OpenAccountPayResult extends JBeanBase {

    private BeanGame data;

    public BeanGame getData() {
        return data;
    }

    public void setData(BeanGame data) {
        this.data = data;
    }
}
