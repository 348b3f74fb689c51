package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/goldRecord. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanGoldRecord extends JBeanBase implements Serializable {
}
