package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/zhuanyou/recordRmb. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanZhuanyouRecordSum extends JBeanBase implements Serializable {
}
