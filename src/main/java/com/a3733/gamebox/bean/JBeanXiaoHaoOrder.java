package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/xiaohao/myOrderList. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanXiaoHaoOrder extends JBeanBase implements Serializable {
}
