package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/resource/support. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanDynamicSupport extends JBeanBase implements Serializable {
}
