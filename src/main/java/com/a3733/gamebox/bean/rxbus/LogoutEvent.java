package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus: the user logged out.
 */
public class LogoutEvent {
}
