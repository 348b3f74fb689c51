/*
 * Click handler for the report view. It shows a fixed toast through the activity's context and
 * changes no state.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtil;

class ReportClickListener implements View.OnClickListener {
    final HomeHotH5Activity activity;

    ReportClickListener(HomeHotH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.show(activity.context, "\u4e3e\u62a5\u6210\u529f");
    }
}
