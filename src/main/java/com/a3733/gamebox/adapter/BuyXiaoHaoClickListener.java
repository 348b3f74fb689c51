/*
 * Click handler of a traded-account row. It builds a plain-text summary of game, price, total
 * recharge and listing time, and shows it in a dialog whose positive button calls buy. The second
 * button depends on the trade's images: with none it only closes the dialog, otherwise it turns
 * the URLs into viewer items and opens the image viewer at the first one.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a traded account's details with 购买; its screenshots open in the image viewer.
 */
class BuyXiaoHaoClickListener implements View.OnClickListener {
    final BuyXiaoHaoAdapter.ViewHolder holder;
    final BeanXiaoHaoTrade trade;

    BuyXiaoHaoClickListener(BuyXiaoHaoAdapter.ViewHolder holder, BeanXiaoHaoTrade trade) {
        this.holder = holder;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        if (trade == null) {
            return;
        }
        // This context is cast to Activity for buy, so the row has to sit in an activity context
        // or the cast throws.
        final Context context = v.getContext();
        StringBuilder msg = new StringBuilder();
        if (trade.getGame() != null) {
            msg.append("游戏：").append(trade.getGame().getTitle()).append('\n');
        }
        msg.append("价格：￥").append(trade.getPrice()).append('\n')
                .append("累计充值：").append(trade.getPaySum()).append("元\n")
                .append("上架时间：").append(TimeUtils.format(trade.getShowTime(), TimeUtils.DATE_PATTERN));
        final List<String> images = trade.getImages();
        // A null list and an empty list both take the one-button path, so the viewer is never
        // opened with no pictures.
        if (images == null || images.isEmpty()) {
            DialogUtil.showDialog(context, trade.getTitle(), msg.toString(), "购买", (dialog, which) -> buy((Activity) context), "关闭", null, true);
            return;
        }
        DialogUtil.showDialog(context, trade.getTitle(), msg.toString(), "购买", (dialog, which) -> buy((Activity) context), "查看截图", (dialog, which) -> {
            ArrayList<PhotoItem> items = new ArrayList<>();
            // Each URL serves as both the thumbnail and the large image.
            for (String url : images) {
                PhotoItem item = new PhotoItem();
                item.setUrl(url);
                item.setLargeUrl(url);
                items.add(item);
            }
            ImageViewerActivity.start(context, items, 0);
        }, true);
    }

    /**
     * Logged out: the login screen. Logged in: an order at the listed price, whose pay page opens;
     * a refusal is shown as the server's message.
     */
    void buy(final Activity activity) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        // The price is sent as its String.valueOf text. Only onSuccess is overridden here.
        GameApi.getInstance().createOrder(activity, trade.getId(), String.valueOf(trade.getPrice()), new ApiCallback<JBeanXiaoHaoCreateOrder>() {
            @Override
            public void onSuccess(JBeanXiaoHaoCreateOrder bean) {
                WebViewActivity.start(activity, bean.getData().getPayUrl());
            }
        });
    }
}
