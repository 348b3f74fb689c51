/*
 * A bus message of an int code and an optional Object payload, both fixed at construction.
 */
package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus message: a code and an optional payload.
 */
public class RxBusBaseMessage {

    private int code;
    private Object data;

    public RxBusBaseMessage(int code) {
        // Delegates with a null payload, so getData returns null for messages made this way.
        this(code, null);
    }

    public RxBusBaseMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
