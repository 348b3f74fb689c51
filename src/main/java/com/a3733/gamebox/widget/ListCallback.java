/*
 * Callback that receives the type chosen in the list: a button's tag string, or null on
 * touch-down.
 */
package com.a3733.gamebox.widget;

public interface ListCallback {

    void onSelected(String type);

}
