package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 动态详情
 */
public class BeanSquareDetailHeads extends JBeanBase implements Serializable {
}
