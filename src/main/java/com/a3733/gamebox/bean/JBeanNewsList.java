package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/news/index. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanNewsList extends JBeanBase implements Serializable {
}
