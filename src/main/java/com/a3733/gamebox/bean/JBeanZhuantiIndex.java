package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/subject/index. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanZhuantiIndex extends JBeanBase implements Serializable {
}
