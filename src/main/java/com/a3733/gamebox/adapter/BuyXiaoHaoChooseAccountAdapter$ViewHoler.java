/*
 * Fills one row of the account-choosing list. The adapter creates it with the inflated row, and
 * ButterKnife binds the two labels. onBind reads the bean at the given position from the adapter,
 * shows its nickname and total recharge, and sets a click listener built from this holder and that
 * bean.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;
import com.a3733.zbyxh.R;

class BuyXiaoHaoChooseAccountAdapter$ViewHoler extends HMBaseViewHolder
{
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    final BuyXiaoHaoChooseAccountAdapter adapter;

    public BuyXiaoHaoChooseAccountAdapter$ViewHoler(BuyXiaoHaoChooseAccountAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position)
    {
        XiaoHaoAccountBean xiaoHaoAccountBean = adapter.getItem(position);
        if (xiaoHaoAccountBean != null)
        {
            String nickname = xiaoHaoAccountBean.getNickname();
            float rmb = xiaoHaoAccountBean.getRmb();
            tvGameName.setText("游戏名：" + nickname);
            // String.valueOf on a float keeps a decimal part, so a recharge of 100 shows as 100.0.
            tvRecharge.setText("总充值：" + String.valueOf(rmb));
        }
        itemView.setOnClickListener(new AccountItemClickListener(this, xiaoHaoAccountBean));
    }
}
