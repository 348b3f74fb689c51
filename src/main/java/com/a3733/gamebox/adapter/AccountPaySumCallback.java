/*
 * Handles the reply to the pay-sum request made for the account held by owner, reaching the
 * activity through owner's holder and adapter. Either way the loading indicator is dismissed
 * first. An error only shows the message, and the picker stays open.
 */
package com.a3733.gamebox.adapter;

import android.content.Intent;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;

/**
 * Pay sum of the picked account: returns the account and its pay sum to the rebate screen and
 * closes the picker.
 */
class AccountPaySumCallback extends ApiCallback<JBeanXiaoHaoPaySum> {
    final AccountChooseClickListener owner;

    AccountPaySumCallback(AccountChooseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LoadingUtil.dismiss();
        ToastUtil.show(owner.holder.adapter.mActivity, errorMsg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoPaySum result) {
        LoadingUtil.dismiss();
        Intent intent = new Intent();
        intent.putExtra(BuyXiaoHaoAllPlayerChooseAccountAdapter.ALL_PLAYER_ACCOUNT_BEAN, owner.account);
        // Without data, the result still carries the account but has no pay-sum extra.
        if (result.getData() != null) {
            intent.putExtra(BuyXiaoHaoAllPlayerChooseAccountAdapter.ALL_PLAYER_ACCOUNT_PAY_SUM, result.getData().getPaySum());
        }
        owner.holder.adapter.mActivity.setResult(BuyXiaoHaoAllPlayerChooseAccountAdapter.RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
        owner.holder.adapter.mActivity.finish();
    }
}
