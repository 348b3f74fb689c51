/*
 * Adds one community child fragment into layoutCommunity when the view is built, after padding the
 * top bar by the status bar height when newInstance asked for it.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.tab.fragment.community.CommunityTabFragment;
import com.a3733.zbyxh.R;

/**
 * Tab 3, the community: hosts the CommunityTabFragment (pages 社区 and 关注, the post button)
 * below the status bar.
 */
public class MainSocialFragment extends BaseFragment {

    private boolean transStatusBar;

    public static MainSocialFragment newInstance(boolean transStatusBar) {
        MainSocialFragment fragment = new MainSocialFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Without arguments, the top bar is left unpadded.
        transStatusBar = getArguments() != null && getArguments().getBoolean("trans_status_bar");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_social;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        if (transStatusBar)
            view.findViewById(R.id.topBar).setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        // After a recreation, the child fragment manager has already restored the child, so adding
        // it again would stack a second one; this check keeps exactly one.
        if (getChildFragmentManager().findFragmentById(R.id.layoutCommunity) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.layoutCommunity, new CommunityTabFragment()).commit();
        }
    }
}
