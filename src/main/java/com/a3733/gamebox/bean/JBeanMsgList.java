package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/message. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanMsgList extends JBeanBase implements Serializable {
}
