/*
 * Feeds one page of circle posts back into a CircleZybHotAndNewFragment, reading and advancing its
 * package-visible page counter.
 */
package com.a3733.gamebox.zyb.circle;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX;

import java.util.List;

class CircleListCallback extends ApiCallback<JBeanZybCircle> {

    final CircleZybHotAndNewFragment fragment;

    CircleListCallback(CircleZybHotAndNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        // The error goes to the list view and page stays put, so the next load asks for the same
        // page again.
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanZybCircle jsonBean) {
        if (jsonBean != null) {
            List<JBeanZybCircle$DataBeanX> list = jsonBean.getData();
            if (list != null) {
                // The flag is true only for page 1, the page onRefresh resets to, and false for
                // every later page.
                fragment.adapter.addItems(list, fragment.page == 1);
                fragment.recyclerView.onOk(list.size() > 0, null);
                // Advanced only after a non-null list, even an empty one; a null body or null data
                // changes nothing.
                fragment.page++;
            }
        }
    }
}
