package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/comment/action. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanInt extends JBeanBase implements Serializable {
}
