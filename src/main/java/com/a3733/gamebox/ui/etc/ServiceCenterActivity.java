/*
 * Shows the customer service web page in the WebViewActivity shell. initParams swaps the intent's
 * URL for the one UrlConfig gives, and onCreate renames the toolbar and shows its action button.
 * Clicks on that button reach onClick through ServiceCenterActivity_ViewBinding.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.api.UrlConfig;
import com.a3733.gamebox.util.CustomerServiceUtils;
import com.a3733.zbyxh.R;

/**
 * 客服中心: the online service page, and 联系客服 in the toolbar opens the configured QQ chat.
 */
public class ServiceCenterActivity extends WebViewActivity {

    public static void start(Context context) {
        ActivityUtil.startActivity(context, new Intent(context, ServiceCenterActivity.class));
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Runs after super, so the fixed service URL replaces any url read from the intent;
        // onCreate later loads this value through getPageUrl.
        url = UrlConfig.getKefuUrl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which finds tvTitle and btnAction. The loaded page's own
        // title later replaces this text through TitleWebViewClient.
        setPageTitle("客服中心");
        btnAction.setText("联系客服");
        // link is never set by this activity's start, so the base left the button hidden and
        // without a listener; making it visible exposes it to the binding's click listener.
        btnAction.setVisibility(View.VISIBLE);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btnAction) {
            CustomerServiceUtils.openCustomerService(this);
        }
    }
}
