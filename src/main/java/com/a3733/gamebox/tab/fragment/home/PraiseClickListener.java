/*
 * Toggles the article's praise state on each click. The praised flag on HomeHotH5Activity decides
 * which label goes on tvPraise and which toast appears, and then the flag is flipped. Only local
 * state changes; no request is sent.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtil;

class PraiseClickListener implements View.OnClickListener {
    final HomeHotH5Activity activity;

    PraiseClickListener(HomeHotH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.praised) { // 已点赞
            activity.tvPraise.setText("\u70b9\u8d5e");
            ToastUtil.show(activity.context, "\u53d6\u6d88\u70b9\u8d5e");
            activity.praised = false;
        } else {
            activity.tvPraise.setText("\u5df2\u70b9\u8d5e");
            ToastUtil.show(activity.context, "\u70b9\u8d5e\u6210\u529f");
            activity.praised = true;
        }
    }
}
