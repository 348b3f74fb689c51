/*
 * Creates a new HotActivityHolderView for each requested banner page, giving each one the same
 * section holder so the views can reach the adapter's activity when they load images.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolder;
import cn.melsavio.libraries.widget.convenientbanner.BannerPageHolderCreator;

import com.a3733.gamebox.bean.BeanAction;

class HotActivityViewCreator implements BannerPageHolderCreator<BeanAction> {
    final IndexSjwAdapter.HotActivityHolder holder;

    HotActivityViewCreator(IndexSjwAdapter.HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public BannerPageHolder createHolder() {
        return createHolderView();
    }

    public HotActivityHolderView createHolderView() {
        return new HotActivityHolderView(this.holder);
    }
}
