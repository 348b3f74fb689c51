package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/dynamic/find (dynamic list). Callers read only the code, msg and points of
 * JBeanBase.
 */
public class JBeandDynamic extends JBeanBase implements Serializable {
}
