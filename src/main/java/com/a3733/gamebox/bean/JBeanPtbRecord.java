package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/ptbRecord; its rows are JBeanPtbRecord$RecordBean.
 */
public class JBeanPtbRecord extends JBeanBase implements Serializable {
}
