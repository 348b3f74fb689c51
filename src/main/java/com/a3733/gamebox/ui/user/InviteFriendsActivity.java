/*
 * Opens the share page in the WebViewActivity base, with its address supplied by ApiUrls.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * 邀请好友: the share page.
 */
public class InviteFriendsActivity extends WebViewActivity {

    public static void start(Context context) {
        ActivityUtil.startActivity(context, new Intent(context, InviteFriendsActivity.class));
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Set after super.initParams, so the share address replaces whatever the base class set.
        url = ApiUrls.getShareUrl();
    }
}
