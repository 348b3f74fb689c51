package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus events that ask the home lists to reload.
 */
public class RefreshEvents {

    /** Back to the top and load page 1 again (e.g. the home tab tapped twice). */
    public static class AutoRefresh {
    }
}
