package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/comment/quickList. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanQuickCommon extends JBeanBase implements Serializable {
}
