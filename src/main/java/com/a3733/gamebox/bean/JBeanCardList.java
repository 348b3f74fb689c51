package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/card/index and api/card/mine. Callers read only the code, msg and points of
 * JBeanBase.
 */
public class JBeanCardList extends JBeanBase implements Serializable {
}
