/*
 * Callback for one account-list request of XiaoHaoAllPayerChooseAccountActivity, tagged with the
 * time the request was made. Both outcomes first remove that tag from the activity's
 * pendingRequests, so a stale reply is skipped and the map keeps no finished entries. A current
 * reply writes the rows, the page counter and the load state into the activity's fields.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList;

import java.util.List;

/**
 * Pages through the accounts of all games. A reply to a request that a newer search made
 * outdated (marked true in pendingRequests) is dropped.
 */
class AccountListCallback extends ApiCallback<JBeanXiaoHaoAllPlayer> {

    final XiaoHaoAllPayerChooseAccountActivity activity;
    final Long time;

    AccountListCallback(XiaoHaoAllPayerChooseAccountActivity activity, Long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void onError(int code, String msg) {
        // remove returns the stored flag. TRUE drops the reply, while false or a missing entry
        // lets it through.
        if (Boolean.TRUE.equals(activity.pendingRequests.remove(time))) return;
        activity.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoAllPlayer bean) {
        if (Boolean.TRUE.equals(activity.pendingRequests.remove(time))) return;
        List<XiaoHaoAllPlayerList> list = bean.getData().getList();
        // A refresh replaces the rows, load-more appends.
        activity.adapter.addItems(list, activity.isRefresh);
        // page advances only on a current success, so the next load-more asks for the following
        // page.
        activity.page++;
        activity.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }
}
