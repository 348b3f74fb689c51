/*
 * Builds the takedown confirmation dialog. The window has no title and a transparent background,
 * the layout is bound through Butter Knife, and the cancel and confirm taps go to separate
 * listeners. The caller's callback waits in listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.zbyxh.R;

/** 下架弹框*/
public class TradeSoldOutDialog extends Dialog {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    SoldOutCallback listener;
    public TradeSoldOutDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background removes the default frame, so only the inflated layout's shape
        // is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = View.inflate(context, R.layout.trade_dialog_sold_out, null);
        setContentView(view);
        // Binding has to follow setContentView, because the click wiring below uses the bound
        // fields.
        ButterKnife.bind(this, view);

        tvCancel.setOnClickListener(new SoldOutCancelClickListener(this));
        tvSure.setOnClickListener(new SoldOutSureClickListener(this));
    }

    /**
     * Returns this for chaining before show(); a null argument clears the stored callback.
     */
    public TradeSoldOutDialog setUserSoldOut(SoldOutCallback listener) {
        this.listener = listener;
        return this;
    }
}
