/*
 * Immutable carrier of one BeanGame, set once in the constructor, for the event bus.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.bean.BeanGame;

/**
 * Bus event: buy a small account of this game; MainActivity switches to the trading tab for it.
 */
public class XiaoHaoEvent {

    public final BeanGame game;

    public XiaoHaoEvent(BeanGame game) {
        this.game = game;
    }
}
