/*
 * Builds the redeem confirmation. The constructor composes the message only after the base
 * constructor has bound tvMessage. A tap on either button closes the dialog before the result goes
 * to the callback set by setUserRedeem.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.a3733.zbyxh.R;

/**
 * 赎回小号: shows the redeem price and the redeem notice; 确定 and 取消 are reported to the
 * ConfirmCallback, the close button only closes.
 */
public class TradeRedeemDialog extends BaseDialog implements View.OnClickListener {

    // set in initViews(), which runs from the super constructor, so no initializer here
    TextView tvMessage;
    ConfirmCallback callback;

    /**
     * @param redeemData notice shown under the price (may be null or empty)
     * @param price      redeem price of the record, in yuan
     */
    public TradeRedeemDialog(Activity context, String redeemData, float price) {
        super(context);
        String text = "赎回价格：" + TradeRecycleDialog.formatMoney(price) + "元";
        // The notice gets its own line under the price only when isEmpty rejects it, so a null or
        // empty notice leaves the price line alone.
        if (!isEmpty(redeemData))
            text += "\n" + redeemData;
        tvMessage.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_confirm;
    }

    @Override
    protected void initViews() {
        tvMessage = findViewById(R.id.tvMessage);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnOk).setOnClickListener(this);
    }

    @Override
    protected String getDialogTitle() {
        return "赎回小号";
    }

    /**
     * Returns this so the call can be chained after the constructor; with no callback set, a tap
     * only closes the dialog.
     */
    public TradeRedeemDialog setUserRedeem(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Closes first, then reports true for btnOk and false for btnCancel; nothing is reported
        // when no callback is set.
        dismiss();
        if (callback != null)
            callback.onConfirm(v.getId() == R.id.btnOk);
    }
}
