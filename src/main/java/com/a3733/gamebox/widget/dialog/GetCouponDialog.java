/*
 * Coupon popup that cannot be cancelled and lists coupons in a recycler view sized by the number
 * of items. It can be left only through its close icon, which is wired to a GetCouponCloseListener
 * holding this dialog. The adapter is created once, and setCouponList replaces its items and
 * resizes the list.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.GetPushCouponAdapter;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.zbyxh.R;

import java.util.List;

public class GetCouponDialog extends Dialog {

    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    private GetPushCouponAdapter adapter;

    public GetCouponDialog(@NonNull Context context) {
        super(context);
        // Neither the back key nor an outside tap can close it.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_get_coupon, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        ivClose.setOnClickListener(new GetCouponCloseListener(this));

        // The context must be an Activity, or this cast throws ClassCastException.
        adapter = new GetPushCouponAdapter((Activity) context);
        recyclerView.setAdapter(adapter);
    }

    public void setCouponList(List<BeanCoupon> couponList) {
        // Each row is 71 dp. With 1 item the list is one row high and with 2 items two rows; 0 or
        // 3+ items give 2.4 rows, e.g. 213 px × 2.4 = 511.2, truncated to 511.
        int itemH = DisplayUtils.dp2px(71.0F);
        int height;
        switch (couponList.size()) {
            case 1:
                height = itemH;
                break;
            case 2:
                height = itemH * 2;
                break;
            default:
                height = (int)(itemH * 2.4);
                break;
        }
        adapter.setItems(couponList);
        // Sets the height on the existing layout params; requestLayout makes the new height take
        // effect.
        recyclerView.getLayoutParams().height = height;
        recyclerView.requestLayout();
    }
}
