/*
 * Shows pushed messages in a simple two-line row: a label taken from the push type, and then the
 * URL or, when there is none, the type's id. A tap hands the message to PushAdClickListener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.zbyxh.R;

/**
 * 消息中心: pushed messages, named by what they open; a tap opens it as a push ad does.
 */
public class MessageAdapter extends HMBaseAdapter<BeanPushAd> {

    public MessageAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_a_simple_row));
    }

    /**
     * Label of a push type: "1" game, "2" gift, "3"/"4" web page, "5" browser, "6" messages,
     * "7" my games.
     */
    static String typeName(String tuiType) {
        switch (tuiType == null ? "" : tuiType) {
            case "1":
                return "游戏推荐";
            case "2":
                return "礼包推荐";
            case "3":
            case "4":
            case "5":
                return "活动通知";
            case "6":
                return "系统消息";
            case "7":
                return "我的游戏";
            default:
                return "消息";
        }
    }

    static class ViewHolder extends SimpleRowHolder {
        final MessageAdapter adapter;

        ViewHolder(MessageAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
        }

        @Override
        protected void onBind(int position) {
            BeanPushAd ad = adapter.getItem(position);
            tvTitle.setText(typeName(ad.getTuiType()));
            // With no URL, the target id is shown instead, so every row has some content.
            tvContent.setText(adapter.isEmpty(ad.getUrl()) ? ad.getTuiTypeId() : ad.getUrl());
            itemView.setOnClickListener(new PushAdClickListener(this, ad));
        }
    }
}
