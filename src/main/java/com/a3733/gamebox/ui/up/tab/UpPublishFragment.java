/*
 * Shows a fixed empty state. The shared empty layout is inflated and its text is replaced with a
 * message about published resources.
 */
package com.a3733.gamebox.ui.up.tab;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.zbyxh.R;

/**
 * UP 主页的“资源 / 发布”页: what the user has published (no resource list is served here, so the
 * page shows its empty state).
 */
public class UpPublishFragment extends BaseFragment {

    public static UpPublishFragment newInstance(String userId) {
        UpPublishFragment fragment = new UpPublishFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The shared empty layout is reused, and initView swaps in this page's message, so tvEmpty
        // must exist in that layout.
        return R.layout.layout_xiao_hao_empty;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvEmpty)).setText("暂无发布的资源");
    }
}
