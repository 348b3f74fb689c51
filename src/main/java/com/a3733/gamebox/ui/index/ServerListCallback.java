/*
 * Applies one page of the server list. The servers pass through AppUiUtils.markServersInitTime,
 * page 1 hands the response time to the adapter, and the header is made visible. The rows are then
 * added, the page counter advances, and the state view learns whether the page was empty.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.util.AppUiUtils;

import java.util.List;

class ServerListCallback extends ApiCallback<JBeanServerList> {

    final ServerListFragment fragment;
    final int page;

    ServerListCallback(ServerListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanServerList bean) {
        List<BeanServer> servers = bean.getData();

        // Runs before the adapter receives the list, so the rows arrive already processed.
        AppUiUtils.markServersInitTime(servers);

        if (page == 1) {
            // Only the first page sets the server time; later pages keep it.
            fragment.adapter.setServerTimeMillis(bean.getTime());
        }
        fragment.header.setVisibility(View.VISIBLE);
        fragment.adapter.addItems(servers, page == 1);
        fragment.currentPage++;
        fragment.stateView.onOk(servers.size() > 0, bean.getMsg());
    }

} // end class
