package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/xiaohao/payUrl. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanXiaoHaoPayUrl extends JBeanBase implements Serializable {
}
