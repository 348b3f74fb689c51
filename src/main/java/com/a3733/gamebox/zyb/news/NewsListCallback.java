/*
 * Handles one page of the news list. It drops items flagged as having video, passes the rest to
 * the fragment's adapter and list view, and advances the fragment's page counter. Errors go to the
 * list view's error handling.
 */
package com.a3733.gamebox.zyb.news;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZybNews;

import java.util.Iterator;
import java.util.List;

class NewsListCallback extends ApiCallback<JBeanZybNews> {

    final NewsZybChildFragment fragment;

    NewsListCallback(NewsZybChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanZybNews bean) {
        if (bean != null) {
            List<JBeanZybNews.DataBeanX> list = bean.getData();
            if (list != null) {

                // 过滤掉带视频的资讯
                Iterator<JBeanZybNews.DataBeanX> iterator = list.iterator();
                // Removal goes through the iterator so the list can shrink while it is walked. An
                // item with a null at any level along the way is kept.
                while (iterator.hasNext()) {
                    JBeanZybNews.DataBeanX dataBeanX = iterator.next();
                    if (dataBeanX != null) {
                        JBeanZybNews.DataBeanX.DataBean dataBean = dataBeanX.getData();
                        if (dataBean != null) {
                            JBeanZybNews.DataBeanX.DataBean.ArticleBean articleBean = dataBean.getArticle();
                            if (articleBean != null) {
                                if (articleBean.isHasVideo()) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }

                // The flag is true only for page 1, the request started by onRefresh. The size
                // passed to onOk is taken after filtering, so a page of only video items reports
                // false.
                fragment.adapter.addItems(list, fragment.page == 1);
                fragment.recyclerView.onOk(list.size() > 0, null);
                // The counter moves only when the list is non-null, so a null reply makes the next
                // load ask for the same page.
                fragment.page++;
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
