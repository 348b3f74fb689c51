/*
 * Row holder for one rule option: it fills the point cost, reward and condition labels with their
 * prefixes, then enables or greys out the apply control by comparing the adapter's point string
 * with the points the option needs.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanZhuanyouRule$DataBean$ListBean;
import com.a3733.zbyxh.R;

class ZhuanyouRuleAdapter$SelectHolder extends HMBaseViewHolder {

    @BindView(R.id.tvTransFormPoint)
    TextView tvTransFormPoint;
    @BindView(R.id.tvEncourageMent)
    TextView tvEncourageMent;
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.tvApplyFor)
    TextView tvApplyFor;
    final ZhuanyouRuleAdapter adapter;

    public ZhuanyouRuleAdapter$SelectHolder(ZhuanyouRuleAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(ZhuanyouRuleAdapter$SelectHolder.this, view);
    }

    @Override
    protected void bindItem(int position) {
        JBeanZhuanyouRule$DataBean$ListBean modeWayBean = this.adapter.getItem(position);
        // A null bean leaves the row untouched and sets no listener.
        if(modeWayBean != null) {
            String pointUse = modeWayBean.getZydStr();
            String encourageMent = modeWayBean.getContent();
            String condition = modeWayBean.getRmbStr();
            // Each null field leaves its label unchanged, so a reused row can still show text from
            // an earlier option.
            if(pointUse != null) {
                tvTransFormPoint.setText("消耗转游点: " + pointUse);
            }

            if(encourageMent != null) {
                tvEncourageMent.setText("奖励: " + encourageMent);
            }

            if(condition != null) {
                tvCondition.setText("条件: " + condition);
            }

            // 转游点足够时才可申请
            if(Integer.parseInt(this.adapter.data) >= modeWayBean.getZyd()) {
                // The parse above throws NumberFormatException if data is null or not a whole
                // number, so setData must have supplied digits before these rows bind. Example:
                // data "50" with getZyd() 30 takes this branch; with getZyd() 60 the else branch
                // applies the unclickable background.
                tvApplyFor.setBackgroundResource(R.drawable.shape_game_way_mode_point_appley_for);
                ZhuanyouRuleAdapter$SelectHolder.this.itemView.setClickable(true);
            }
            else {
                tvApplyFor.setBackgroundResource(R.drawable.shape_game_way_mode_point_appley_for_unclick);
                ZhuanyouRuleAdapter$SelectHolder.this.itemView.setClickable(false);
            }

            // The listener holds the bean bound at this position.
            ZhuanyouRuleAdapter$SelectHolder.this.itemView.setOnClickListener(new RuleItemClickListener(this, modeWayBean));
        }
    }
}
