/*
 * Handles a click on one banner page. If the banner has an id, it records the "ad_click_banner"
 * analytics event and opens the game detail screen. It passes that screen the holder's image view
 * and the banner's title image.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex.BannerBean;
import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

class BannerClickConsumer implements Consumer<Object> {

    /**
     * The holder supplies the context, which is cast to Activity, and the image view that goes to
     * the detail screen.
     */
    final BannerHolderView holder;
    final BannerBean banner;

    BannerClickConsumer(BannerHolderView holder, BannerBean banner) {
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public void accept(Object o) {

        // A banner without an id has no game to open, so the click is dropped before any event is
        // logged.
        if(TextUtils.isEmpty(banner.getId())) {
            return;
        }

        StatisticsManager.getInstance().onEvent(holder.context, "ad_click_banner");
        // The game object carries only the banner's id.
        BeanGame game = new BeanGame();
        game.setId(banner.getId());
        GameDetailActivity.start((Activity)holder.context, game, null, holder.imageView, banner.getTitleimg());
    }

} // end class
