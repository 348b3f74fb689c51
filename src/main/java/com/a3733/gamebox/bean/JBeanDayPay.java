package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/rebate/myDayPay. Callers read only the code, msg and points of JBeanBase.
 */
public class JBeanDayPay extends JBeanBase implements Serializable {
}
