/*
 * Click handler for the block view of HomeHotH5Activity. A click only shows a fixed toast through
 * the activity's context and changes no state.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtil;

class BlackClickListener implements View.OnClickListener {
    final HomeHotH5Activity activity;

    BlackClickListener(HomeHotH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.show(activity.context, "\u62c9\u9ed1\u6210\u529f");
    }
}
