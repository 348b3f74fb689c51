/*
 * Untitled tip dialog with a transparent background and two choices, "only change price" and "edit
 * trade". Each choice is wired to its own listener class holding this dialog. The
 * UserPriceTipsListener set by the caller is kept in a package-visible field that those listeners
 * can read.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.zbyxh.R;

public class EditTradeTipsDialog extends Dialog {

    @BindView(R.id.tvOnlyChangePrice)
    TextView tvOnlyChangePrice;
    @BindView(R.id.tvEditTrade)
    TextView tvEditTrade;

    /**
     * Null until setUserPriceTips is called, so a click before then finds no listener.
     */
    UserPriceTipsListener tipsListener;

    public EditTradeTipsDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        tvOnlyChangePrice.setOnClickListener(new OnlyChangePriceClickListener(this));
        tvEditTrade.setOnClickListener(new EditTradeClickListener(this));
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public EditTradeTipsDialog setUserPriceTips(UserPriceTipsListener tipListener) {
        this.tipsListener = tipListener;
        return this;
    }
}
