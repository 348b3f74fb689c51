/*
 * Callback interface with one method that receives a String result.
 */
package com.a3733.gamebox.util;

public interface StringCallback {
    void onResult(String html);
}
