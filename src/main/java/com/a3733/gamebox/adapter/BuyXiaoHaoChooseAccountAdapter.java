/*
 * Backs the account-choosing list of XiaoHaoAccountBean items. For each new row, onCreate inflates
 * item_xiao_hao_choose_account and wraps it in a holder, which reads items back through this
 * adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;
import com.a3733.zbyxh.R;

public class BuyXiaoHaoChooseAccountAdapter extends HMBaseAdapter<XiaoHaoAccountBean> {

    public static final String ACCOUNT_BEAN = "account_bean";
    public static final int RESULT_CODE_ACCOUNT = 2;

    public BuyXiaoHaoChooseAccountAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoChooseAccountAdapter$ViewHoler(this, inflate(parent, R.layout.item_xiao_hao_choose_account));
    }
}
