package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 夺宝记录
 */
public class BeanGambleRecorder implements Serializable {
}
