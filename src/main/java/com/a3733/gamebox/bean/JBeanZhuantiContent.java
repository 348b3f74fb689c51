package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/subject/items. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanZhuantiContent extends JBeanBase implements Serializable {
}
