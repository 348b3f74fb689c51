package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/inviteCount. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanInviteCount extends JBeanBase implements Serializable {
}
