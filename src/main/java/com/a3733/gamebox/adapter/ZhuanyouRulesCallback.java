/*
 * Both outcomes run finishLoading first. An error then toasts the server's message; a success
 * either shows the empty-rules notice or starts ZhuanyouRuleActivity with the adapter's game and
 * the rule list.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.bean.JBeanZhuanyouRule$DataBean$ListBean;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouRuleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer rules of one game: stops the pending loading dialog and opens the rule screen.
 */
class ZhuanyouRulesCallback extends ApiCallback<JBeanZhuanyouRule> {
    final ZhuanyouGameAdapter adapter;

    ZhuanyouRulesCallback(ZhuanyouGameAdapter adapter) {
        this.adapter = adapter;
    }

    private void finishLoading() {
        // Cancels adapter.dismissTask if it is still pending, so it cannot run after this
        // response; dismiss then closes a dialog that is already showing.
        adapter.handler.removeCallbacks(adapter.dismissTask);
        LoadingUtil.dismiss();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        finishLoading();
        ToastUtil.show(adapter.activity, errorMsg);
    }

    @Override
    public void onSuccess(JBeanZhuanyouRule bean) {
        finishLoading();
        List<JBeanZhuanyouRule$DataBean$ListBean> rules = bean.getData() == null ? null : bean.getData().getList();
        // A null data, a null list and an empty list all end here with the same toast.
        if (rules == null || rules.isEmpty()) {
            ToastUtil.show(adapter.activity, "该游戏暂无转游方案");
            return;
        }
        // The rules are copied into a new ArrayList before being passed on.
        ZhuanyouRuleActivity.start(adapter.activity, adapter.game, new ArrayList<>(rules));
    }
}
