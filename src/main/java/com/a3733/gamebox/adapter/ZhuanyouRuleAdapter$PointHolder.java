/*
 * Header row of the rule list: shows the adapter's point string and tip text, and wires the detail
 * and refresh views to their click listeners.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.zbyxh.R;

class ZhuanyouRuleAdapter$PointHolder extends HMBaseViewHolder {

    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvPointDetail)
    TextView tvPointDetail;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvRefreshZYD)
    View tvRefreshZYD;
    final ZhuanyouRuleAdapter adapter;

    public ZhuanyouRuleAdapter$PointHolder(ZhuanyouRuleAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(ZhuanyouRuleAdapter$PointHolder.this, view);
    }

    @Override
    protected void bindItem(int position) {
        // Until setData supplies a value nothing is bound, so the row keeps its layout defaults
        // and gets no click listeners.
        if(this.adapter.data == null) {
            return;
        }

        String point = this.adapter.data;
        tvPoint.setText(point == null ? "" : point);
        // When describe is empty, the built-in three-line tip text is shown instead.
        tvTips.setText(this.adapter.isEmpty(this.adapter.describe) ? "1、请选择其中一档参与转游奖励（不支持多选哦）\n2、每款游戏仅能申请一次转游，请认真对比方案后选择转入\n3、转游奖励与游戏内返利、活动不冲突，可叠加" : this.adapter.describe);
        tvPointDetail.setOnClickListener(new PointDetailClickListener(this));
        // Listeners are rebuilt each bind and keep a reference to this holder.
        tvRefreshZYD.setOnClickListener(new RefreshPointClickListener(this));
    }
}
