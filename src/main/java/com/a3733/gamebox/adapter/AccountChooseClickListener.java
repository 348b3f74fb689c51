/*
 * Handles a tap on an account row of BuyXiaoHaoAllPlayerChooseAccountAdapter. In the adapter's
 * choose mode it returns the tapped account to the calling activity and closes it. Otherwise it
 * shows a loading indicator and asks GameApi for the account's pay sum, and AccountPaySumCallback
 * handles the reply.
 */
package com.a3733.gamebox.adapter;

import android.content.Intent;
import android.view.View;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;

class AccountChooseClickListener implements View.OnClickListener {

    final BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler holder;
    final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList account;

    AccountChooseClickListener(BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler holder, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList account) {
        this.holder = holder;
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        int eid = account.getId();
        if (holder.adapter.chooseMode) {
            Intent intent = new Intent();
            intent.putExtra("all_player_account_bean", account);
            // The caller reads back result code 3 with the all_player_account_bean extra, and
            // finish must follow so that the result reaches it.
            holder.adapter.mActivity.setResult(3, intent);
            holder.adapter.mActivity.finish();
        } else {
            LoadingUtil.show(holder.adapter.mActivity);
            GameApi.getInstance()
                    .getPaySum(holder.adapter.mActivity, String.valueOf(eid),
                            String.valueOf(1),
                            new AccountPaySumCallback(this));

        }
    }
}
