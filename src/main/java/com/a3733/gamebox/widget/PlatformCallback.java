/*
 * Callback for platform selections: an empty string from the click listeners, or null on
 * touch-down.
 */
package com.a3733.gamebox.widget;

public interface PlatformCallback {

    void onSelected(String platform);

}
