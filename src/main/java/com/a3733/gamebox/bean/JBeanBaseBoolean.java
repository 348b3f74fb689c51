package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/favoriteGame. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanBaseBoolean extends JBeanBase implements Serializable {
}
