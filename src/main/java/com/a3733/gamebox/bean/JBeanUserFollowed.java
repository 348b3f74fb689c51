package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/followed. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanUserFollowed extends JBeanBase implements Serializable {
}
