package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus (sticky): the UP user page opens on its second tab.
 */
public class SwitchTabEvent {
}
