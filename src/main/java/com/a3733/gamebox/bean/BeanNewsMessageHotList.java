package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 热门攻略
 */
public class BeanNewsMessageHotList implements Serializable {
}
