/*
 * Fills BaseDialog's hooks with the dialog_w_confirm layout, the title 提示 and two button handlers
 * that read the listener fields. setPositive and setNegative therefore only store text and
 * listeners. The setters use the views found in initViews and return this for chaining;
 * setPositiveBtn and setCancelBtn just forward.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.a3733.zbyxh.R;

/**
 * A titled message with 确定 and, once setNegative is called (or showCancel is given), 取消; each
 * button closes the dialog first, then runs its listener.
 */
public class CommonDialog extends BaseDialog {

    TextView tvMessage;
    Button btnOk, btnCancel;
    private View.OnClickListener positiveListener, negativeListener;

    public CommonDialog(Activity context) {
        super(context);
    }

    public CommonDialog(Activity context, boolean showCancel) {
        this(context);
        // Shows 取消 with a null listener, so tapping it only closes the dialog.
        if (showCancel) setNegative("取消", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_confirm;
    }

    @Override
    protected void initViews() {
        tvMessage = findViewById(R.id.tvMessage);
        btnOk = findViewById(R.id.btnOk);
        btnCancel = findViewById(R.id.btnCancel);
        // The cancel button starts hidden; only setNegative makes it visible.
        btnCancel.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        btnOk.setOnClickListener(v -> {
            // Dismissing first means a listener that opens another dialog or screen does so with
            // this one already closed. A null listener just closes the dialog.
            dismiss();
            if (positiveListener != null) positiveListener.onClick(v);
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (negativeListener != null) negativeListener.onClick(v);
        });
    }

    @Override
    protected String getDialogTitle() {
        return "提示";
    }

    public CommonDialog setMsg(CharSequence msg) {
        tvMessage.setText(msg);
        return this;
    }

    public CommonDialog setMsgGravity(int gravity) {
        tvMessage.setGravity(gravity);
        return this;
    }

    public CommonDialog setPositiveBtnBg(int drawableRes) {
        btnOk.setBackgroundResource(drawableRes);
        return this;
    }

    public CommonDialog setPositive(String text, View.OnClickListener listener) {
        btnOk.setText(text);
        positiveListener = listener;
        return this;
    }

    public CommonDialog setNegative(String text, View.OnClickListener listener) {
        btnCancel.setText(text);
        btnCancel.setVisibility(View.VISIBLE);
        negativeListener = listener;
        return this;
    }

    public CommonDialog setPositiveBtn(String text, View.OnClickListener listener) {
        return setPositive(text, listener);
    }

    public CommonDialog setCancelBtn(String text, View.OnClickListener listener) {
        return setNegative(text, listener);
    }
}
