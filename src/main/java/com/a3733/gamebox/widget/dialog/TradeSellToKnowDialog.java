/*
 * Builds the sell-notice dialog. It inflates its layout into a window with no title and a
 * transparent background, binds the views with Butter Knife, and fills in the fee text. It also
 * queues deferred setup on ivSellOne, prepares the code button with 60, and routes the exit and
 * confirm taps to their own listeners. A caller's callback is stored through setUserCellToKnow.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;

/** 交易市场 平台币须知弹框*/
public class TradeSellToKnowDialog extends Dialog {

    @BindView(R.id.sellLine)
    View sellLine;
    @BindView(R.id.ivSellOne)
    ImageView ivSellOne;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvPtbDes)
    TextView tvPtbDes;

    /**
     * The Activity is kept apart from getContext() so that helpers constructed with this dialog
     * can reach the Activity itself.
     */
    Activity activity;
    SellToKnowCallback knowListener;
    public TradeSellToKnowDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent background removes the default dialog frame, so only the layout's
        // own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = View.inflate(activity, R.layout.trade_dialog_sell_to_know, null);
        setContentView(view);
        // This must run after setContentView and before the lines below, because every bound field
        // stays null until then.
        ButterKnife.bind(this, view);

        // Html.fromHtml turns the font tag into styled text, so only the closing sentence is drawn
        // in red.
        tvPtbDes.setText(Html.fromHtml("4、出售将收取5%手续费(最低5元)，余款以平台币形式转至您账号下。<font color=#FF2424>平台币不可提现, 仅能用于游戏充值。</font>"));
        // post queues the runnable on the view's message queue, so it runs after the constructor
        // has returned instead of immediately.
        ivSellOne.post(new SellOneInitRunnable(this));
        btnGetCode.init(60, new GetCodeCallback2(this));
        tvExit.setOnClickListener(new SellToKnowExitClickListener(this));
        tvSure.setOnClickListener(new SellToKnowSureClickListener(this));
    }

    /**
     * Returns this so the call can be chained before show(); passing null clears any earlier
     * callback.
     */
    public TradeSellToKnowDialog setUserCellToKnow(SellToKnowCallback listener) {
        this.knowListener = listener;
        return this;
    }
}
