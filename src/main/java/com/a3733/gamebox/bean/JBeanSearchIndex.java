package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/search/index. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanSearchIndex extends JBeanBase implements Serializable {
}
