package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 公告
 */
public class BeanNotice implements Serializable {
}
