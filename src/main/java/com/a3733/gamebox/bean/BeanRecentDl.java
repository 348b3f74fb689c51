package com.a3733.gamebox.bean;

/**
 * 最近下载: a game the user downloaded lately, as the index sends it.
 */
public class BeanRecentDl extends BeanGame {
}
