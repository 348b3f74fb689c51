/*
 * Holds a boolean flag that starts false and is only read here.
 */
package com.a3733.gamebox.widget;

public class FlagHolder {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
