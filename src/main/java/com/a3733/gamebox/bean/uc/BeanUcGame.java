package com.a3733.gamebox.bean.uc;

import java.io.Serializable;

/**
 * 九游 (9game) game data
 */
public class BeanUcGame implements Serializable {
}
