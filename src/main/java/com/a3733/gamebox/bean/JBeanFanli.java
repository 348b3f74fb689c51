package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/rebate/mine; its BeanFanli items are handed between screens as Intent extras.
 */
public class JBeanFanli extends JBeanBase implements Serializable {

    /**
     * One rebate entry.
     */
    public static class BeanFanli implements Serializable {

        private BeanGame game;

        public BeanGame getGame() {
            return game;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }
    }
}
