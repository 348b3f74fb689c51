/*
 * Reuses the parent's list and takes over its select handler. A picked account leads to a
 * getCardNumber request for this card and that account, with the loading indicator shown until the
 * answer arrives. On success the card password is copied to the clipboard before the listener
 * hears actionType, the returned card and the server message.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;
import com.blankj.utilcode.util.ClipboardUtils;

import java.util.List;

/**
 * Picks the sub-account that gets a gift card, then takes the card for it: the listener hears the
 * card (code copied) or, with a null card, the error code and message.
 */
public class XiaohaoGiftCardDialog extends XiaohaoCouponSelectDialog {

    public interface OnActionListener {
        void onAction(int type, BeanCard card, String errMsg);
    }

    private final BeanCard card;
    private int actionType;
    private OnActionListener actionListener;

    public XiaohaoGiftCardDialog(Activity context, BeanCard card) {
        super(context);
        this.card = card;
        // tvMessage is already bound by the base constructor; a null card leaves empty quotes in
        // the text.
        tvMessage.setText("请选择领取“" + (card == null ? "" : card.getTitle()) + "”的小号");
        // Replaces the select listener, so a later setOnSelectListener call would bypass the card
        // request.
        setOnSelectListener(this::fetchCard);
    }

    public void initData(List<XiaoHaoAccountBean> accounts) {
        // A null message keeps the text set in the constructor.
        initData(accounts, null);
    }

    /** type is handed back to the listener with the result. */
    public void setOnActionListener(int type, OnActionListener listener) {
        actionType = type;
        actionListener = listener;
    }

    private void fetchCard(XiaoHaoAccountBean account) {
        // With no card, nothing is requested and the listener is never told, though the row click
        // has already closed the dialog.
        if (card == null) return;
        LoadingUtil.show(activity);
        GameApi.getInstance().getCardNumber(card.getId(), String.valueOf(account.getId()), activity,
                new ApiCallback<JBeanGetCardNumber>() {
                    @Override
                    public void onSuccess(JBeanGetCardNumber bean) {
                        LoadingUtil.dismiss();
                        // The copy happens before the listener runs, so the code is on the
                        // clipboard by the time the listener is called.
                        ClipboardUtils.copyText(bean.getData().getCardpass());
                        if (actionListener != null) actionListener.onAction(actionType, bean.getData(), bean.getMsg());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        LoadingUtil.dismiss();
                        if (actionListener != null) actionListener.onAction(errCode, null, errMsg);
                    }
                });
    }
}
