/*
 * BaseDialog that is also its own code-button function: initListeners passes this to
 * btnGetCode.init, and apply() forwards to the shared trade-code sender. The constructor fills the
 * message after super() has run initViews, so tvMessage is already found by then. recyclePtb keeps
 * the coin string to hand back unchanged on confirm. Validation checks the area before the code,
 * and each failure leaves the dialog open with an error on that field.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;

import java.text.DecimalFormat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 小号回收: shows the account, what was paid on it and the platform coins it is recycled for; asks
 * for the game area and the SMS code sent to the bound phone. 确认回收 reports
 * (true, recycle coins, area, code) to the ConfirmInputCallback and leaves the dialog open: the
 * caller closes it once the request went through. 取消 reports false and closes.
 */
public class TradeRecycleDialog extends BaseDialog implements View.OnClickListener, Function<Object, Observable<Boolean>> {

    // set in initViews(), which runs from the super constructor, so no initializer here
    TextView tvMessage;
    EditText edtArea;
    EditText edtCode;
    GetCodeButton btnGetCode;

    /**
     * Optional: with none set, 确认回收 only validates its input and 取消 only closes.
     */
    ConfirmInputCallback callback;
    /**
     * The coin count exactly as passed in, never parsed; it is shown in the message and reported
     * back as is.
     */
    String recyclePtb;

    /**
     * @param num      platform coins the account is recycled for
     * @param onePrice amount paid on the account, in yuan
     * @param sortType, filterStatus list state of the caller; the dialog does not change it
     */
    public TradeRecycleDialog(Activity context, XiaoHaoAllPlayerList playerList, String num, String onePrice,
                              String sortType, String filterStatus) {
        super(context);
        recyclePtb = num;
        // onePrice must parse as a float, or the constructor throws; for example "12.50" is shown
        // as 12.5.
        tvMessage.setText("游戏：" + playerList.getGameName()
                + "\n小号：" + playerList.getNickname()
                + "\n累计充值：" + formatMoney(Float.parseFloat(onePrice)) + "元"
                + "\n回收可得：" + num + "平台币"
                + "\n回收后小号将转给平台，不可找回。");
    }

    /**
     * Money without a useless fraction: 12.0 → "12", 12.5 → "12.5".
     */
    static String formatMoney(float money) {
        // At most two decimals, rounded: 9.999 gives "10". The decimal separator follows the
        // default locale.
        return new DecimalFormat("0.##").format(money);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_trade_recycle;
    }

    @Override
    protected void initViews() {
        tvMessage = findViewById(R.id.tvMessage);
        edtArea = findViewById(R.id.edtArea);
        edtCode = findViewById(R.id.edtCode);
        btnGetCode = findViewById(R.id.btnGetCode);
    }

    @Override
    protected void initListeners() {
        // Makes this dialog's apply() the send function the button calls on each tap.
        btnGetCode.init(60, this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnOk).setOnClickListener(this);
    }

    @Override
    protected String getDialogTitle() {
        return "小号回收";
    }

    public TradeRecycleDialog setUserChooseRecycle(ConfirmInputCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Send function of the code button: the trade code goes to the bound phone.
     */
    @Override
    public Observable<Boolean> apply(Object o) {
        return GetCodeCallback2.sendTradeCode(activity, btnGetCode);
    }

    @Override
    public void onClick(View v) {
        // Every view other than btnOk takes the cancel path; btnCancel is the only other view with
        // this listener.
        if (v.getId() != R.id.btnOk) {
            dismiss();
            if (callback != null)
                callback.onConfirm(false, "", "", "");
            return;
        }
        String area = getString(edtArea);
        String code = getString(edtCode);
        if (isEmpty(area)) {
            edtArea.requestFocus();
            edtArea.setError("请输入区服");
        } else if (isEmpty(code)) {
            edtCode.requestFocus();
            edtCode.setError("请输入验证码");
        } else if (callback != null) {
            callback.onConfirm(true, recyclePtb, area, code);
        }
    }
}
