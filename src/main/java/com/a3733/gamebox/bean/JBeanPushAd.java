package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/index/ad. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanPushAd extends JBeanBase implements Serializable {
}
