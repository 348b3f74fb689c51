/*
 * Callback for choose-type selections; the listeners in this package pass an empty string on
 * clicks and null on touch-down.
 */
package com.a3733.gamebox.widget;

public interface ChooseTypeCallback {

    void onSelected(String choice);

}
