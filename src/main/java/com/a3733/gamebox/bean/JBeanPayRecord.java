package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/payRecord. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanPayRecord extends JBeanBase implements Serializable {
}
