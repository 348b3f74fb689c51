package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/news/read. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanNewsDetail extends JBeanBase implements Serializable {
}
