package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;

import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a traded account's details; its screenshots open in the image viewer.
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
        final Context context = v.getContext();
        StringBuilder msg = new StringBuilder();
        if (trade.getGame() != null) {
            msg.append("游戏：").append(trade.getGame().getTitle()).append('\n');
        }
        msg.append("价格：￥").append(trade.getPrice()).append('\n')
                .append("累计充值：").append(trade.getPaySum()).append("元\n")
                .append("上架时间：").append(TimeUtils.format(trade.getShowTime(), TimeUtils.DATE_PATTERN));
        final List<String> images = trade.getImages();
        if (images == null || images.isEmpty()) {
            DialogUtil.showDialog(context, trade.getTitle(), msg.toString(), "知道了", null, null, null, true);
            return;
        }
        DialogUtil.showDialog(context, trade.getTitle(), msg.toString(), "查看截图", (dialog, which) -> {
            ArrayList<PhotoItem> items = new ArrayList<>();
            for (String url : images) {
                PhotoItem item = new PhotoItem();
                item.setUrl(url);
                item.setLargeUrl(url);
                items.add(item);
            }
            ImageViewerActivity.start(context, items, 0);
        }, "关闭", null, true);
    }
}
