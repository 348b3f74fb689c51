package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus (sticky): the home's unfolded sandbox row folds up again.
 */
public class SandboxFoldEvent {
}
