package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/expRecord. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanExpRecord extends JBeanBase implements Serializable {
}
