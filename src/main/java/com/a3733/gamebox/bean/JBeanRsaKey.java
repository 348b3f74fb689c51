package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/index/rsaKey. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanRsaKey extends JBeanBase implements Serializable {
}
