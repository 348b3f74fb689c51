package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/inviteUsers. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanInvitedUsers extends JBeanBase implements Serializable {
}
