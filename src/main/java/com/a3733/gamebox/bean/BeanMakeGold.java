package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 赚金币: an installed app reported to api/user/reportApps
 */
public class BeanMakeGold implements Serializable {
}
