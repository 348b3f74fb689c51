/*
 * Delayed step of MainXiaoHaoConsumer that calls buyXiaoHaoWithGame on the xiaoHaoFragment stored
 * on MainActivity, passing the game from the event.
 */
package com.a3733.gamebox.ui;

class MainXiaoHaoBuyRunnable implements Runnable {

    final MainXiaoHaoConsumer mainXiaoHaoConsumer;
    final XiaoHaoEvent e;

    MainXiaoHaoBuyRunnable(MainXiaoHaoConsumer mainXiaoHaoConsumer, XiaoHaoEvent e) {
        this.mainXiaoHaoConsumer = mainXiaoHaoConsumer;
        this.e = e;
    }

    @Override
    public void run() {
        mainXiaoHaoConsumer.activity.xiaoHaoFragment.buyXiaoHaoWithGame(e.game);
    }
}
