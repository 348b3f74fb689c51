/*
 * Adapter for coupon lists. status selects the list (usable, expired, used) and available selects
 * whether cards are for use or for claiming. CouponAdapter$Holder reads both when binding each
 * card from item_coupon. receiveCoupon shows a loading indicator and asks GameApi to take the
 * coupon, with CouponGetCallback handling the reply for that item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.zbyxh.R;

/**
 * 优惠券
 */
public class CouponAdapter extends HMBaseAdapter<BeanCoupon> {

    int status; // 0: 可用，1：已过期, 2：已使用
    boolean available; // 可领取的还是可使用的

    public CouponAdapter(Activity context, int status) {
        super(context);
        this.status = status;
        // Starts in usable mode; setIsAvailable changes the flag without refreshing cards already
        // bound.
        this.available = true;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.available = isAvailable;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CouponAdapter$Holder(this, inflate(parent, R.layout.item_coupon));
    }

    /**
     * A coupon without a game package is valid for any game.
     */
    boolean isAnyGame(String packageName) {
        return isEmpty(packageName);
    }

    void receiveCoupon(BeanCoupon item) {
        LoadingUtil.show(context);
        // The coupon id is sent as its decimal string.
        String id = String.valueOf(item.getId());
        GameApi.getInstance().takeCoupon(context, id, new CouponGetCallback(this, item));
    }
}
