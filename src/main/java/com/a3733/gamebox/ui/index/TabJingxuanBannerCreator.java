/*
 * Gives the carousel a fresh BannerHolderView for each page. The home tab's index callback hands
 * this creator to the banner when it sets pages on the first load.
 */
package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex.BannerBean;

class TabJingxuanBannerCreator implements BannerPageHolderCreator<BannerBean> {

    final TabJingxuanIndexCallback holder;

    TabJingxuanBannerCreator(TabJingxuanIndexCallback holder) {
        this.holder = holder;
    }

    @Override
    public BannerPageHolder createHolder() {
        return new BannerHolderView();
    }

} // end class
