/*
 * Holds a single reward entry with a count and two text parts, all settable and readable with no
 * checks.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One reward line of JBeanBase.points; ApiCallback.formatPoints joins ruleName, text and num with
 * nothing in between.
 */
public class BeanPoints implements Serializable {

    /**
     * An int, so the count is always a whole number, and an entry whose count was never set reads
     * 0.
     */
    private int num;
    private String ruleName;
    private String text;

    public int getNum() {
        return num;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getText() {
        return text;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setText(String text) {
        this.text = text;
    }
}
