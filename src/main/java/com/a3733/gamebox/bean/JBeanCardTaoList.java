package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/card/taohao. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanCardTaoList extends JBeanBase implements Serializable {
}
