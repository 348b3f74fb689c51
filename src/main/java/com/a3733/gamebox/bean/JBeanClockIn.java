package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/clockIn. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanClockIn extends JBeanBase implements Serializable {
}
