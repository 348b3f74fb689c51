package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/dynamic/find (attention list). Callers read only the code, msg and points of
 * JBeanBase.
 */
public class JBeanAttention extends JBeanBase implements Serializable {
}
