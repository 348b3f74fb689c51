/*
 * Lists the user's account orders. Each row shows the order number, the amount and whether it is
 * paid, and status 0 counts as unpaid. A pay button shows only for an unpaid order that has a pay
 * URL, and it opens that URL in GMWebViewActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder$OrderBean;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;
import com.a3733.zbyxh.R;

/**
 * 我的订单 (bought accounts): order number, amount and state; an unpaid order (status 0) can be
 * paid from its row.
 */
public class OrderAdapter extends HMBaseAdapter<JBeanXiaoHaoCreateOrder$OrderBean> {

    final TabMyTradeChildFragment fragment;

    public OrderAdapter(Activity context, TabMyTradeChildFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_a_simple_row));
    }

    static class ViewHolder extends SimpleRowHolder {
        final OrderAdapter adapter;

        ViewHolder(OrderAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
        }

        @Override
        protected void onBind(int position) {
            final JBeanXiaoHaoCreateOrder$OrderBean order = adapter.getItem(position);
            tvTitle.setText("订单号：" + order.getOrderId());
            boolean unpaid = order.getStatus() == 0;
            // For example, status 0 and an amount of 30 give "￥30  待支付", and any other status
            // gives "已购买".
            tvContent.setText("￥" + order.getRmb() + "  " + (unpaid ? "待支付" : "已购买"));
            // A status of 0 with an empty pay URL still shows "待支付" but gets no button.
            if (unpaid && !adapter.isEmpty(order.getPayUrl())) {
                setAction("去支付", true, v -> {
                    if (!adapter.isClickTooFast()) {
                        GMWebViewActivity.startPay(adapter.activity, order.getPayUrl());
                    }
                });
            } else {
                // Both branches set the action, so a recycled row never keeps an old pay button or
                // listener.
                setAction("", false, null);
            }
        }
    }
}
