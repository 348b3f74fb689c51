package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/common/reportCate. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanReportCate extends JBeanBase implements Serializable {
}
