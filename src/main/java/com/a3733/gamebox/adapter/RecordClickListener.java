/*
 * When a transfer record is tapped, asks GameApi for the record's payment sum. The result shows in
 * a dialog, preceded by the rule's content and condition lines when the record carries a rule. A
 * null record or a fast repeat click does nothing. On error only the loading dialog is closed,
 * with no message to the user.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord$DataBean$ListBean;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord$DataBean$ListBean$RuleBean;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;

/**
 * A transfer record: asks how much has been paid in the new game since and shows it under the
 * chosen rule.
 */
class RecordClickListener implements View.OnClickListener {
    final ZhuanyouRecordAdapter$RecordHolder holder;
    final JBeanZhuanyouRecord$DataBean$ListBean record;

    RecordClickListener(ZhuanyouRecordAdapter$RecordHolder holder, JBeanZhuanyouRecord$DataBean$ListBean record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        if (record == null || holder.adapter.isClickTooFast()) {
            return;
        }
        LoadingUtil.show(holder.adapter.activity);
        // The record id is sent in its string form.
        GameApi.getInstance().getZhuanyouRecordSum(holder.adapter.activity, String.valueOf(record.getId()),
                new ApiCallback<JBeanZhuanyouRecordSum>() {
                    @Override
                    public void onSuccess(JBeanZhuanyouRecordSum bean) {
                        LoadingUtil.dismiss();
                        JBeanZhuanyouRecord$DataBean$ListBean$RuleBean rule = record.getRule();
                        // With no rule, the dialog shows only the server's message.
                        DialogUtil.showMessage(holder.adapter.activity, (rule == null ? ""
                                : "方案：" + rule.getContent() + "\n条件：" + rule.getRmbStr() + "\n") + bean.getMsg());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LoadingUtil.dismiss();
                    }
                });
    }
}
