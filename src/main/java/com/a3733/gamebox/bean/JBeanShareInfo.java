package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/common/shareInfo. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanShareInfo extends JBeanBase implements Serializable {
}
