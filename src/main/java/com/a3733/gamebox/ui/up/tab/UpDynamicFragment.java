/*
 * Reuses Dynamic2SquareFragment's paged post list and changes only where the posts come from:
 * request asks for the posts of the userId passed in the arguments, at the current page.
 */
package com.a3733.gamebox.ui.up.tab;

import android.os.Bundle;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;

/**
 * UP 主页的“动态”页: the posts of one user (api/dynamic/find, type 3), paged.
 */
public class UpDynamicFragment extends Dynamic2SquareFragment {

    private String userId;

    public static UpDynamicFragment newInstance(String userId) {
        UpDynamicFragment fragment = new UpDynamicFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Without arguments, userId is null and is sent that way.
        userId = getArguments() == null ? null : getArguments().getString("userId");
    }

    @Override
    protected void request(ApiCallback<JBeandDynamic> callback) {
        // The callback is the one handed in, so the answer is handled as it is for the square
        // list.
        GameApi.getInstance().getUserDynamics(userId, page, activity, callback);
    }
}
