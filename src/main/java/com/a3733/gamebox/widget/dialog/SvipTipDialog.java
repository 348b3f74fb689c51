/*
 * BaseDialog over the shared confirm layout. The OK button gets a new label, and both buttons
 * close the dialog; only OK goes on to the SVIP web page.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.zbyxh.R;

/**
 * Tells a user without SVIP that the coupon is SVIP-only; 开通SVIP opens the SVIP page.
 */
public class SvipTipDialog extends BaseDialog implements View.OnClickListener {

    // set in initViews(), which runs from the super constructor, so no initializer here
    TextView tvMessage;

    public SvipTipDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_confirm;
    }

    @Override
    protected void initViews() {
        tvMessage = findViewById(R.id.tvMessage);
        // Sets the default text until the caller gives an amount. It must run here because
        // tvMessage is only found in initViews.
        setAmoubnt(0);
    }

    @Override
    protected void initListeners() {
        Button btnOk = findViewById(R.id.btnOk);
        btnOk.setText("开通SVIP");
        btnOk.setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    protected String getDialogTitle() {
        return "SVIP专属";
    }

    /**
     * Puts the coupon's value (yuan) into the message; 0 leaves it out.
     */
    public SvipTipDialog setAmoubnt(int money) {
        // Returns this so that the call can be chained after the constructor.
        tvMessage.setText("该代金券为SVIP专属，开通SVIP后即可领取"
                + (money > 0 ? money + "元代金券" : "") + "。");
        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Cancel only closes; the page URL is read from AppConfig at click time.
        if (v.getId() == R.id.btnOk)
            WebViewActivity.start(activity, AppConfig.getInstance().getWebPageUrl());
    }
}
