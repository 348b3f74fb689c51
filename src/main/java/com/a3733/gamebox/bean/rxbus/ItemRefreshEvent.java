package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus: the home lists redraw their news / recently-played and sandbox rows.
 */
public class ItemRefreshEvent {
}
