package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 最近下载
 */
public class BeanRecentDl implements Serializable {
}
