/*
 * Parses the raw wallpaper response text with Gson into JBeanWallPaper. When it has a data list,
 * the list goes to HomeWallPaperFragment's adapter, the list view is told the result, and the page
 * is increased.
 */
package com.a3733.gamebox.tab.fragment.home;

import cn.melsavio.libraries.http.HttpCallback;
import cn.melsavio.libraries.util.GsonUtil;

import com.a3733.gamebox.bean.JBeanWallPaper;

import java.util.List;

class WallPaperCallback extends HttpCallback {
    final HomeWallPaperFragment fragment;

    WallPaperCallback(HomeWallPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        JBeanWallPaper jBean = GsonUtil.getGson().fromJson(result, JBeanWallPaper.class);
        if (jBean != null) {
            List<JBeanWallPaper.DataBean> list = jBean.getData();
            if (list != null) {
                fragment.adapter.addItems(list, fragment.page == 1);
                // onOk gets true only when the page held items, but an empty list still moves page
                // forward, for example from 3 to 4.
                fragment.recyclerView.onOk(list.size() > 0, null);
                fragment.page++;
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // The code passed on is always 0, so only msg reaches the list view.
        fragment.recyclerView.onNg(0, msg);
    }
}
