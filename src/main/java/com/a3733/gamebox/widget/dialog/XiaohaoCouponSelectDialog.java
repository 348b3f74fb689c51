/*
 * Lists sub-accounts as plain text rows built in code. initData clears and rebuilds the rows on
 * each call, and each row's click closes the dialog and passes that row's account to
 * selectListener. The message line shows whichever text setCoupon or initData wrote last.
 * Subclasses reuse tvMessage and selectListener to supply their own text and handler.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * Picks the sub-account that takes a coupon: one row per account; a tap closes the dialog and
 * hands the account to the listener.
 */
public class XiaohaoCouponSelectDialog extends BaseDialog {

    public interface OnSelectListener {
        void onSelect(XiaoHaoAccountBean account);
    }

    LinearLayout llAccounts;
    TextView tvMessage;
    /**
     * Protected so subclasses can install their own handler. It is read at click time, so it may
     * be set before or after initData.
     */
    protected OnSelectListener selectListener;
    private JBeanAllCoupon.DataBean.BeanAllCoupon coupon;

    public XiaohaoCouponSelectDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_xiaohao_select;
    }

    @Override
    protected void initViews() {
        llAccounts = findViewById(R.id.llAccounts);
        tvMessage = findViewById(R.id.tvMessage);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected String getDialogTitle() {
        return "选择小号";
    }

    public void setCoupon(JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        this.coupon = coupon;
        if (coupon != null) tvMessage.setText("请选择领取“" + coupon.getTitle() + "”的小号");
    }

    /** The accounts to pick from; a message replaces the default hint when given. */
    public void initData(List<XiaoHaoAccountBean> accounts, String message) {
        if (message != null) tvMessage.setText(message);
        // Clearing first keeps repeated calls from piling up rows.
        llAccounts.removeAllViews();
        // A null list leaves no rows, but a given message has already been applied.
        if (accounts == null) return;
        for (XiaoHaoAccountBean account : accounts) {
            TextView row = new TextView(getContext());
            row.setText(account.getNickname());
            row.setTextSize(15);
            // Padding is in pixels: 24 px above and below each row, none at the sides.
            row.setPadding(0, 24, 0, 24);
            // Each lambda captures the account of its own loop pass, so every row reports its own
            // account.
            row.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(account);
            });
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the full width and is
            // as tall as its text.
            llAccounts.addView(row, new ViewGroup.LayoutParams(-1, -2));
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }
}
