/*
 * Lists the user's gift cards. Each row's action button depends on whether the card already holds
 * a code. Without one, the button shows "获取" and asks GameApi for the code, and CardPassListener
 * takes the result. With one, the content line shows the code and the button copies it to the
 * clipboard. The whole row opens the gift through GiftItemClickListener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.zbyxh.R;

/**
 * 我的礼包: the user's gift cards with their codes. A card without a code fetches it; one with a
 * code copies it. Tapping the row opens the gift's detail.
 */
public class MyGiftAdapter extends HMBaseAdapter<BeanCard> {

    public MyGiftAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_a_simple_row));
    }

    static class ViewHolder extends SimpleRowHolder {
        final MyGiftAdapter adapter;

        ViewHolder(MyGiftAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Set once per holder, since every row of this list has an icon.
            ivIcon.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onBind(int position) {
            final BeanCard card = adapter.getItem(position);
            ImageLoader.load(adapter.activity, card.getTitlepic(), ivIcon);
            tvTitle.setText(card.getTitle());
            // Decided again on every bind, because a recycled holder may have shown the other
            // state before.
            if (adapter.isEmpty(card.getCardpass())) {
                tvContent.setText(card.getCardbody());
                // The lambda captures this bind's card, so a recycled row never acts on a stale
                // item.
                setAction("获取", true, v -> requestCardPass(card));
            } else {
                tvContent.setText("礼包码：" + card.getCardpass());
                setAction("复制", true, v -> copyCardPass(card.getCardpass()));
            }
            itemView.setOnClickListener(new GiftItemClickListener(this, card));
        }

        /**
         * Debounced by isClickTooFast. The loading dialog is dismissed on both success and error.
         * A success with no data dismisses it and changes nothing, so the row still shows "获取".
         */
        private void requestCardPass(BeanCard card) {
            if (adapter.isClickTooFast()) {
                return;
            }
            // Created before the request so the callback reaches this holder and card without
            // reading the adapter again.
            final CardPassListener listener = new CardPassListener(this, card);
            LoadingUtil.show(adapter.activity);
            GameApi.getInstance().getCardNumber(card.getId(), adapter.activity, new ApiCallback<JBeanGetCardNumber>() {
                @Override
                public void onSuccess(JBeanGetCardNumber bean) {
                    LoadingUtil.dismiss();
                    if (bean.getData() != null) {
                        listener.onCardPass(bean.getData());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    LoadingUtil.dismiss();
                    ToastUtil.show(adapter.activity, errorMsg);
                }
            });
        }

        /**
         * Puts the code on the primary clip under the label "cardpass", replacing whatever was on
         * the clipboard.
         */
        private void copyCardPass(String cardPass) {
            ClipboardManager cm = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("cardpass", cardPass));
            ToastUtil.show(adapter.activity, "礼包码已复制");
        }
    }
}
