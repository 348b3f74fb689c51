/*
 * Checks run in a fixed order, the tick box before the code, so an unticked notice shows the toast
 * even when the code is empty. Every failure leaves the dialog open.
 */
package com.a3733.gamebox.widget.dialog;

import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.util.ToastUtil;

/**
 * Sure: needs the notice ticked and an SMS code; then closes and hands the code to the caller.
 */
class SellToKnowSureClickListener implements View.OnClickListener {

    final TradeSellToKnowDialog dialog;

    SellToKnowSureClickListener(TradeSellToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so a code of only spaces counts as empty, and the code passed on has no
        // surrounding blanks.
        String code = dialog.etSecurityCode.getText().toString().trim();
        if (!dialog.cbCheck.isChecked()) {
            ToastUtil.show(dialog.activity, "请先阅读并同意出售须知");
        } else if (TextUtils.isEmpty(code)) {
            dialog.etSecurityCode.requestFocus();
            dialog.etSecurityCode.setError("请输入验证码");
        } else {
            dialog.dismiss();
            if (dialog.knowListener != null)
                dialog.knowListener.onSure(code);
        }
    }
}
