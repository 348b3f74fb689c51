/*
 * An immutable bus event whose only content is the public final packageName.
 */
package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus: an app was installed into or removed from the sandbox.
 */
public class w63 {

    public final String packageName;

    public w63(String packageName) {
        this.packageName = packageName;
    }
}
