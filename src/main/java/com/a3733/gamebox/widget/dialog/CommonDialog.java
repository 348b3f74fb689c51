package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.a3733.zbyxh.R;

/**
 * A plain confirm dialog: title, message, and a positive button whose listener decides whether to
 * dismiss; with showCancel a 取消 button closes it.
 */
public class CommonDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMsg;
    private final TextView tvPositive;

    public CommonDialog(Activity activity, boolean showCancel) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvTitle = findViewById(R.id.tvTitle);
        tvMsg = findViewById(R.id.tvMsg);
        tvPositive = findViewById(R.id.tvPositive);
        View tvNegative = findViewById(R.id.tvNegative);
        tvNegative.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        tvNegative.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        tvPositive.setText(text);
        tvPositive.setOnClickListener(listener);
    }
}
