package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/follow. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanUserFollow extends JBeanBase implements Serializable {
}
