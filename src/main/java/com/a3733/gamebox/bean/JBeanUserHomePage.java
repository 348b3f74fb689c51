package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/homepage. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanUserHomePage extends JBeanBase implements Serializable {
}
