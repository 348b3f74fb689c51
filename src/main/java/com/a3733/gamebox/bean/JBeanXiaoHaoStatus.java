package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/xiaohao/tradeStatus. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanXiaoHaoStatus extends JBeanBase implements Serializable {
}
