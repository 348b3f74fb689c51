/*
 * Binds one coupon card. bindData first applies colours and button state by the adapter's status
 * (and, for status 0, the coupon type and the available flag). It then sizes the amount text by
 * its magnitude and the screen's font scale and fills the texts in one of two arrangements chosen
 * by available. Finally it routes the action button to CouponClickListener. Both steps read the
 * adapter's status and available fields, so rows already shown keep the old look until they are
 * bound again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.zbyxh.R;

class CouponAdapter$Holder extends HMBaseViewHolder {
    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvYuan)
    TextView tvYuan;
    @BindView(R.id.tvReachMoney)
    TextView tvReachMoney;
    @BindView(R.id.tvCreate_ExpireTime)
    TextView tvCreateExpireTime;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.btnAction)
    TextView btnAction;
    @BindView(R.id.flCouponTop)
    View flCouponTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivSvip)
    ImageView ivSvip;
    @BindView(R.id.ivCouponUsed)
    ImageView ivCouponUsed;
    final CouponAdapter adapter;

    public CouponAdapter$Holder(CouponAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(int position) {
        BeanCoupon item = adapter.getItem(position);

        applyStyle(item);
        if (item == null) {
            return;
        }

        // Text size in sp falls as the amount grows: 40 up to 100, 35 for 101 to 999, 30 for 1000
        // to 9999, 25 from 10000. Example: 500 gives 35.
        int size = 40;
        int money = item.getMoney();
        if (money >= 10000) {
            size = 25;
        } else if (money >= 1000) {
            size = 30;
        } else if (money > 100) {
            size = 35;
        }
        double scaledDensity = adapter.context.getResources().getDisplayMetrics().scaledDensity;
        // Above a scaledDensity of 3.5 the size shrinks by 6 per unit over it, and the compound
        // assignment truncates the double result to int. Example: 35 at scaledDensity 4.0 gives 35
        // - 3.0 = 32.
        if (scaledDensity > 3.5) {
            size -= (scaledDensity - 3.5) * 6;
        }

        tvMoney.setTextSize(size);
        tvMoney.setText(String.valueOf(item.getMoney()));
        tvTitle.setText(item.getRemark());
        // In the usable list the card shows a start-end date range in tvRemark, the spending
        // threshold in tvCreateExpireTime and the title in tvReachMoney.
        if (adapter.available) {
            long startTime = item.getCreateTime();
            long endTime = item.getExpireTime();
            String startT = TimeUtils.format(startTime, TimeUtils.DATE_FORMAT);
            String endT = TimeUtils.format(endTime, TimeUtils.DATE_FORMAT);
            tvRemark.setText(startT + "-" + endT);
            tvCreateExpireTime.setText("满" + item.getReachMoney() + "元可用");
            tvReachMoney.setText(item.getTitle());
            tvRemark.setVisibility(View.VISIBLE);
        } else {
            tvReachMoney.setText("满" + item.getReachMoney() + "元可用");
            tvCreateExpireTime.setText("有效期:" + item.getPeriod() + "天");
            tvRemark.setVisibility(View.GONE);
        }

        // A new listener on each bind ties the button to the coupon this recycled card now shows.
        btnAction.setOnClickListener(new CouponClickListener(this, item));
    }

    private void applyStyle(BeanCoupon item) {
        // Status 0 returns after its own styling. Statuses 1 and 2 fall through to the shared grey
        // style below. Any other status changes nothing, so the card keeps what its previous
        // binding set.
        switch (adapter.status) {
            case 0: {
                int visibility = View.GONE;
                // layoutTop is shown only for type 1 coupons in the claimable list.
                if (!adapter.available && item.getType() == 1) {
                    visibility = View.VISIBLE;
                }
                layoutTop.setVisibility(visibility);
                btnAction.setVisibility(View.VISIBLE);
                // Type 0 gets the regular enabled look and type 1 the svip look with ivSvip shown;
                // other types keep the colours from the card's previous binding.
                switch (item.getType()) {
                    case 0: {
                        btnAction.setBackgroundColor(0xFFFCBE00);
                        flCouponTop.setBackgroundResource(R.mipmap.bg_coupon_enable_top);
                        ivSvip.setVisibility(View.INVISIBLE);
                        ivCouponUsed.setVisibility(View.INVISIBLE);
                        tvMoney.setTextColor(0xFFFFEEEE);
                        tvYuan.setTextColor(0xFFFFEEEE);
                        tvReachMoney.setTextColor(0xFFFFFFFF);
                        tvCreateExpireTime.setTextColor(0xFFFFE9DB);
                        tvRemark.setTextColor(0xFFFFE9DB);
                        tvTitle.setTextColor(0xFF666666);
                        break;
                    }
                    case 1: {
                        btnAction.setBackgroundColor(0xFF754B19);
                        ivSvip.setVisibility(View.VISIBLE);
                        ivCouponUsed.setVisibility(View.INVISIBLE);
                        flCouponTop.setBackgroundResource(R.mipmap.bg_coupon_svip_top);
                        tvMoney.setTextColor(0xFF754B19);
                        tvYuan.setTextColor(0xFF876133);
                        tvReachMoney.setTextColor(0xFF754B19);
                        tvCreateExpireTime.setTextColor(0xFF876133);
                        tvRemark.setTextColor(0xFF876133);
                        tvTitle.setTextColor(0xFF666666);
                        break;
                    }
                }
                // setEnabled(true) is repeated on each path because a recycled card may have been
                // disabled. The grey colour for an already claimed coupon overrides the type
                // colour only because it is set after the switch above.
                if (adapter.available) {
                    btnAction.setText("去使用");
                    btnAction.setEnabled(true);
                } else {
                    if (item.isGetStatus()) {
                        btnAction.setEnabled(false);
                        btnAction.setBackgroundColor(0xFFBFBFBF);
                        btnAction.setText("已领取");
                    } else {
                        btnAction.setText("领取");
                        btnAction.setEnabled(true);
                    }
                }
                return;
            }
            // Expired and used cards both hide the action button and differ only in whether
            // ivCouponUsed is shown.
            case 1: {
                btnAction.setVisibility(View.INVISIBLE);
                ivSvip.setVisibility(View.INVISIBLE);
                ivCouponUsed.setVisibility(View.INVISIBLE); // 已过期
                break;
            }
            case 2: {
                btnAction.setVisibility(View.INVISIBLE);
                ivSvip.setVisibility(View.INVISIBLE);
                ivCouponUsed.setVisibility(View.VISIBLE); // 已使用
                break;
            }
            default:
                return;
        }

        // Shared look for expired and used cards: the disabled background and pale text colours.
        flCouponTop.setBackgroundResource(R.mipmap.bg_coupon_disable_top);
        tvMoney.setTextColor(0xFFF7F7F7);
        tvYuan.setTextColor(0xFFF7F7F7);
        tvReachMoney.setTextColor(0xFFFFFFFF);
        tvCreateExpireTime.setTextColor(0xFFF8F8F8);
        tvRemark.setTextColor(0xFFF8F8F8);
        tvTitle.setTextColor(0xFF666666);
    }
}
