/*
 * Comment list response: getData returns the JBeanCommentList$DataBean page, and code and message
 * come from JBeanBase.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;

/**
 * 评论列表
 */
public class JBeanCommentList extends JBeanBase implements Serializable {

    private JBeanCommentList$DataBean data;

    public JBeanCommentList$DataBean getData() {
        return data;
    }

    public void setData(JBeanCommentList$DataBean data) {
        this.data = data;
    }
}
