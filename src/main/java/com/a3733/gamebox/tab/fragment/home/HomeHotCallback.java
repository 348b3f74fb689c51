/*
 * Handles the hot-content response requested by HomeHotFragment. It filters the result list in
 * place, passes it to the fragment's adapter and list view, and then advances the fragment's page
 * counter, which the next request sends.
 */
package com.a3733.gamebox.tab.fragment.home;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanHomeHot;

import java.util.Iterator;
import java.util.List;

class HomeHotCallback extends ApiCallback<JBeanHomeHot> {
    final HomeHotFragment activity;

    HomeHotCallback(HomeHotFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanHomeHot jBean) {
        List<JBeanHomeHot.ResultBean> list = jBean.getResult();
        if (list != null) {
            // An explicit iterator is used because removing through it is how items can be dropped
            // during the loop without a ConcurrentModificationException. Null beans are kept, and
            // so are beans whose type the fragment's isEmpty accepts.
            for (Iterator<JBeanHomeHot.ResultBean> it = list.iterator(); it.hasNext();) {
                JBeanHomeHot.ResultBean bean = it.next();
                if (bean != null) {
                    String type = bean.getContentType();
                    // 只保留 huandeng 和 news 类型
                    if (!activity.isEmpty(type)) {
                        if (!type.equals("huandeng") && !type.equals("news"))
                            it.remove();
                    }
                }
            }
        }
        if (list != null) {
            // The second argument is true only when page is 1, the value onRefresh resets it to,
            // so the adapter knows whether this is the first page.
            activity.adapter.addItems(list, activity.page == 1);
            activity.recyclerView.onOk(list.size() > 0, null);
            // Page advances only on a non-null list; a null list leaves both the page and the list
            // view's loading state unchanged.
            activity.page++;
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        activity.recyclerView.onNg(errorCode, msg);
    }
}
