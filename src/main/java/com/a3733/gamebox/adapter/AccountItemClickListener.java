/*
 * Row tap in the account picker. It puts the row's account in a result Intent under ACCOUNT_BEAN,
 * sets RESULT_CODE_ACCOUNT on the adapter's activity and finishes it, so the screen that started
 * the picker finds the account in its result.
 */
package com.a3733.gamebox.adapter;

import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;

/**
 * Returns the picked account to the selling screen and closes the picker.
 */
class AccountItemClickListener implements View.OnClickListener {
    final BuyXiaoHaoChooseAccountAdapter$ViewHoler holder;
    final XiaoHaoAccountBean account;

    AccountItemClickListener(BuyXiaoHaoChooseAccountAdapter$ViewHoler holder, XiaoHaoAccountBean account) {
        this.holder = holder;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // A row without an account ignores the tap, so the picker stays open.
        if (account == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(BuyXiaoHaoChooseAccountAdapter.ACCOUNT_BEAN, account);
        holder.adapter.activity.setResult(BuyXiaoHaoChooseAccountAdapter.RESULT_CODE_ACCOUNT, intent);
        holder.adapter.activity.finish();
    }
}
