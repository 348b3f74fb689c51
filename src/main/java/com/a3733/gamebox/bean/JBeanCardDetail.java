package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/card/read. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanCardDetail extends JBeanBase implements Serializable {
}
