/*
 * Reacts to a throttled click on a hot-list banner page by asking the owning adapter to fetch that
 * page's detail, using the child element's content id and title.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.JBeanHomeHot;

import io.reactivex.functions.Consumer;

class HomeHotBannerClickConsumer implements Consumer<Object> {
    final HomeHotBannerViewHolder owner;
    final JBeanHomeHot.ResultBean.ChildElementsBean bean;

    HomeHotBannerClickConsumer(HomeHotBannerViewHolder owner, JBeanHomeHot.ResultBean.ChildElementsBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void accept(Object o) {
        String childContentId = bean.getContentId();
        owner.adapter.getHotDetailH5(childContentId, bean.getTitle());
    }
}
