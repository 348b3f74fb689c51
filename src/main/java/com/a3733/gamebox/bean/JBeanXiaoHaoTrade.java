package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/xiaohao/tradeList and api/xiaohao/myTradeList. Callers read only the code, msg
 * and points of JBeanBase.
 */
public class JBeanXiaoHaoTrade extends JBeanBase implements Serializable {
}
