/*
 * Binds each granted coupon into a fixed layout of four texts: the amount with a ￥ sign, the
 * title, the 满…元可用 threshold and a validity line. The validity line shows an end date when the
 * coupon has an expire time and otherwise its period in days.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.zbyxh.R;

/**
 * Coupons the server has just granted, listed in GetCouponDialog: amount, title, threshold and
 * validity.
 */
public class GetPushCouponAdapter extends HMBaseAdapter<BeanCoupon> {

    public GetPushCouponAdapter(Activity context) {
        super(context);
        // Turns off the base adapter's footer row, so the dialog shows only coupon rows.
        showFooter = false;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_a_push_coupon));
    }

    static class ViewHolder extends HMBaseViewHolder {
        final GetPushCouponAdapter adapter;
        final TextView tvMoney;
        final TextView tvTitle;
        final TextView tvReachMoney;
        final TextView tvPeriod;

        ViewHolder(GetPushCouponAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            tvMoney = view.findViewById(R.id.tvMoney);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvReachMoney = view.findViewById(R.id.tvReachMoney);
            tvPeriod = view.findViewById(R.id.tvPeriod);
        }

        @Override
        protected void onBind(int position) {
            BeanCoupon coupon = adapter.getItem(position);
            tvMoney.setText("￥" + coupon.getMoney());
            tvTitle.setText(coupon.getTitle());
            tvReachMoney.setText("满" + coupon.getReachMoney() + "元可用");
            // Granted coupons carry their dates; a template only its validity in days.
            if (coupon.getExpireTime() > 0) {
                // Example: any expire time above 0 is formatted with TimeUtils.DATE_FORMAT after
                // 有效期至; 0 or less goes to the days branch, so a period of 7 shows 有效期:7天.
                tvPeriod.setText("有效期至" + TimeUtils.format(coupon.getExpireTime(), TimeUtils.DATE_FORMAT));
            } else {
                tvPeriod.setText("有效期:" + coupon.getPeriod() + "天");
            }
        }
    }
}
