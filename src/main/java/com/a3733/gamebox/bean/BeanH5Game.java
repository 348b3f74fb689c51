package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * H5 游戏
 */
public class BeanH5Game implements Serializable {
}
