/*
 * An immutable event naming a user id and a follow status, both fixed at construction.
 */
package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus: the user followed (focusStatus 1) or unfollowed (0) the user userId.
 */
public class FocusChangeEvent {

    private final String userId;
    /**
     * Boxed Integer, so the status can be null; callers unboxing it must check first.
     */
    private final Integer focusStatus;

    public FocusChangeEvent(String userId, Integer focusStatus) {
        this.userId = userId;
        this.focusStatus = focusStatus;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getFocusStatus() {
        return focusStatus;
    }
}
