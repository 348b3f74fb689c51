/*
 * Shows one record row of the list held by UserPtbRecordAdapter. The six text views are bound once
 * at construction. Each bind reads the item at the given position from the adapter and copies its
 * time, status, two info strings, count and order id into those views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.JBeanPtbRecord$RecordBean;
import com.a3733.zbyxh.R;

class UserPtbRecordAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.tvInfo3)
    TextView tvInfo3;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;

    /**
     * Owning adapter; onBind reads items from it by position, so what a row shows depends on the
     * adapter's current list.
     */
    final UserPtbRecordAdapter adapter;

    UserPtbRecordAdapter$ViewHolder(UserPtbRecordAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Fills the @BindView fields, which are null until this runs, so it must precede any use
        // of them.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBind(int position) {
        JBeanPtbRecord$RecordBean item = adapter.getItem(position);
        // Creation time is rendered with the default pattern of TimeUtils.
        tvCreateTime.setText(TimeUtils.format(item.getCreateTime(), TimeUtils.DEFAULT_FORMAT));
        tvStatus.setText(item.getStatusStr());
        tvInfo1.setText(item.getInfo1());
        tvInfo2.setText(item.getInfo2());
        // tvInfo3 shows the count from getPtbCnt, not a third info string.
        tvInfo3.setText(item.getPtbCnt());
        // The order id is shown after a fixed label prefix.
        tvOrderId.setText("订单号：" + item.getOrderId());
    }
}
