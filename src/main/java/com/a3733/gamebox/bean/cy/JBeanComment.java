package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;

/**
 * 评论回复
 */
public class JBeanComment extends JBeanBase implements Serializable {
}
