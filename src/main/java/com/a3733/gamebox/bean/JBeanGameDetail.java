/*
 * Wraps one BeanGame as data; with no setter, getData() returns whatever deserialization filled
 * in.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/game/read: data is the game.
 */
public class JBeanGameDetail extends JBeanBase implements Serializable {

    private BeanGame data;

    public BeanGame getData() {
        return data;
    }
}
