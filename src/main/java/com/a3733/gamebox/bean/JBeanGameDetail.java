package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/game/read. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanGameDetail extends JBeanBase implements Serializable {
}
