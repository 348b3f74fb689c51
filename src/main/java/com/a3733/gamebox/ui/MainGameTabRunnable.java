/*
 * Runs after the "tab_new_game" action in MainActionConsumer; it casts getGameFragment's result to
 * MainGameFragment and sets its pager to page 1.
 */
package com.a3733.gamebox.ui;

class MainGameTabRunnable implements Runnable {

    final MainActionConsumer mainActionConsumer;

    MainGameTabRunnable(MainActionConsumer mainActionConsumer) {
        this.mainActionConsumer = mainActionConsumer;
    }

    @Override
    public void run() {
        ((MainGameFragment) mainActionConsumer.activity.getGameFragment()).setPagerCurrentItem(1);
    }
}
