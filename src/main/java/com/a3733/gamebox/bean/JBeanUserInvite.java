package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/inviteList. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanUserInvite extends JBeanBase implements Serializable {
}
