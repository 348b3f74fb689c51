/*
 * Collects the sell form and submits it. The game and account come back from
 * XiaoHaoChooseGameActivity and XiaoHaoChooseAccountActivity through onActivityResult, the account
 * only once a game is set, and the text fields are read only at submit. The btnBuy path runs
 * check, then the login check, then the notice dialog, whose onSure hands the SMS code to submit.
 * A success clears everything through reset, and the button stays disabled while a request is out.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.adapter.BuyXiaoHaoChooseAccountAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoChooseGameAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoImageAdapter;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.SellToKnowCallback;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.zbyxh.R;

import java.util.ArrayList;

/**
 * 卖号: the seller picks a game and one of their own accounts of it, fills in title, price, area,
 * description and the optional second password, accepts the sale notice with the trade SMS code
 * and lists the account (api/xiaohao/createTrade). Shown by MainXiaoHaoFragment's 卖号 switch.
 */
public class SellXiaoHaoFragment extends BaseFragment {

    /**
     * Request codes for the two pickers. onActivityResult tells the replies apart by the adapters'
     * result codes, not by these values.
     */
    private static final int REQUEST_GAME = 1;
    private static final int REQUEST_ACCOUNT = 2;

    TextView tvChooseGame;
    View rlChooseGame;
    TextView tvChooseXiaoHao;
    View rlChooseXiaoHao;
    EditText etChooseGameArea;
    View rlChooseGameArea;
    EditText etPrice;
    TextView tvPriceTips;
    View rlPrice;
    EditText etGameTitle;
    View rlGameTitle;
    EditText etGameDetail;
    View llGameDetail;
    EditText etGamePassWord;
    View llGamePassWord;
    TextView tvGameScreen;
    TextView tvGameScreenTips;
    RecyclerView recyclerView;
    Button btnBuy;
    TextView tvPaySum;

    BuyXiaoHaoImageAdapter imageAdapter;
    private BeanGame game;
    /**
     * The account picked for game; it is cleared whenever game changes to another id.
     */
    private XiaoHaoAccountBean account;

    public static SellXiaoHaoFragment newInstance() {
        return new SellXiaoHaoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_xiao_hao;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        imageAdapter = new BuyXiaoHaoImageAdapter(activity);
        // Pictures are laid out three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(imageAdapter);
        // Starts with the picture block empty and the placeholder account text, before any choice
        // is made.
        showImages();
        showAccount();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlChooseGame:
                startActivityForResult(new Intent(activity, XiaoHaoChooseGameActivity.class), REQUEST_GAME);
                break;
            case R.id.rlChooseXiaoHao:
                // Accounts are listed per game, so a game must come first; its id is passed to the
                // picker as game_Id.
                if (game == null) {
                    ToastUtil.show(activity, "请先选择游戏");
                } else if (needLogin()) {
                    startActivityForResult(new Intent(activity, XiaoHaoChooseAccountActivity.class)
                            .putExtra("game_Id", game.getId()), REQUEST_ACCOUNT);
                }
                break;
            case R.id.btnBuy:
                // check runs first, so a form with a missing field shows its hint without sending
                // a logged-out user to login.
                if (check() && needLogin()) {
                    new TradeSellToKnowDialog(activity).setUserCellToKnow(new SellToKnowCallback() {
                        @Override
                        public void onExit() {
                        }

                        @Override
                        public void onSure(String securityCode) {
                            submit(securityCode);
                        }
                    }).show();
                }
                break;
        }
    }

    /** True when logged in; otherwise opens the login screen. */
    private boolean needLogin() {
        if (UserManager.getInstance().isLoggedIn()) return true;
        LoginActivity.start(activity);
        return false;
    }

    /** Every field but the second password and the pictures is required. */
    private boolean check() {
        // Checks run top to bottom and stop at the first gap, so only one hint shows: with no
        // title and no price, only 请输入标题 appears.
        if (game == null) {
            ToastUtil.show(activity, "请选择游戏");
        } else if (account == null) {
            ToastUtil.show(activity, "请选择小号");
        } else if (isEmpty(text(etGameTitle))) {
            ToastUtil.show(activity, "请输入标题");
        } else if (isEmpty(text(etPrice))) {
            ToastUtil.show(activity, "请输入售价");
        } else if (isEmpty(text(etChooseGameArea))) {
            ToastUtil.show(activity, "请输入区服");
        } else if (isEmpty(text(etGameDetail))) {
            ToastUtil.show(activity, "请描述小号");
        } else {
            return true;
        }
        return false;
    }

    private static String text(EditText et) {
        // Trimmed, so a field holding only spaces counts as empty in check and is sent without its
        // outer spaces.
        return et.getText().toString().trim();
    }

    /** createTrade is positional: xhId, price, title, gameArea, desc, secret, images, smsCode. */
    private void submit(String code) {
        // Disabled so a second tap cannot send the same sale again while this request is out; both
        // callbacks turn it back on.
        btnBuy.setEnabled(false);
        // The account id is sent as text, and the picture list is copied into a new ArrayList
        // before it is passed.
        GameApi.getInstance().createTrade(activity, String.valueOf(account.getId()), text(etPrice),
                text(etGameTitle), text(etChooseGameArea), text(etGameDetail), text(etGamePassWord),
                new ArrayList<>(imageAdapter.getItems()), code, new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase bean) {
                        if (closed) return;
                        btnBuy.setEnabled(true);
                        ToastUtil.show(activity, bean.getMsg());
                        reset();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Once closed is set, the button and form are left as they are.
                        if (closed) return;
                        // The form keeps its contents on failure, so the user can correct it and
                        // try again.
                        btnBuy.setEnabled(true);
                    }
                });
    }

    /** Clears the form after a sale, ready for the next account. */
    private void reset() {
        // tvChooseGame gets its placeholder back here, and showAccount below resets the account
        // row and the total.
        game = null;
        account = null;
        tvChooseGame.setText("请选择游戏");
        for (EditText et : new EditText[]{etChooseGameArea, etPrice, etGameTitle, etGameDetail, etGamePassWord}) {
            et.setText("");
        }
        showImages();
        showAccount();
    }

    private void showAccount() {
        tvChooseXiaoHao.setText(account == null ? "请选择小号" : account.getNickname());
        // Example: an account with rmb 30 shows 总充值：30元, and with no account the line is empty.
        tvPaySum.setText(account == null ? "" : "总充值：" + account.getRmb() + "元");
    }

    /**
     * No picture is picked here (the bound views have no picker click and GameApi no trade image
     * upload), so a new sale starts without pictures and the screenshot block stays hidden.
     */
    private void showImages() {
        imageAdapter.setItems(new ArrayList<>());
        int v = imageAdapter.getItems().isEmpty() ? View.GONE : View.VISIBLE;
        tvGameScreen.setVisibility(v);
        tvGameScreenTips.setVisibility(v);
        recyclerView.setVisibility(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, and a null tvChooseGame means the views are not
        // bound, so nothing is written.
        if (data == null || tvChooseGame == null) return;
        if (resultCode == BuyXiaoHaoChooseGameAdapter.RESULT_CODE_GAME) {
            BeanGame picked = (BeanGame) data.getSerializableExtra(BuyXiaoHaoChooseGameAdapter.GAME_BEAN);
            if (picked == null) return;
            // Another game drops the account picked for the old one.
            if (game == null || !picked.getId().equals(game.getId())) account = null;
            game = picked;
            tvChooseGame.setText(game.getTitle());
            showAccount();
        } else if (resultCode == BuyXiaoHaoChooseAccountAdapter.RESULT_CODE_ACCOUNT) {
            // A null extra clears the account and brings back the placeholder text.
            account = (XiaoHaoAccountBean) data.getSerializableExtra(BuyXiaoHaoChooseAccountAdapter.ACCOUNT_BEAN);
            showAccount();
        }
    }
}
