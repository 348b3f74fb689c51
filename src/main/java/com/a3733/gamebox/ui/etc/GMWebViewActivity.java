/*
 * One WebView screen serves two flows chosen by the payMode extra. open writes url and payMode
 * into the intent, initParams reads payMode back, and onCreate titles the page 支付 or GM权限 from it.
 * Page loading is handled by GMWebViewClient, which receives this activity and the refresh layout.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.util.WebViewUtils.MyWebViewClient;

/**
 * GM 权限页 of a game. In pay mode (startPay) the page is a payment step opened from the GM page.
 */
public class GMWebViewActivity extends WebViewActivity {

    /** Title of the last loaded page; the toolbar shows it in tvTitle. */
    public String pageTitle;
    public boolean payMode;

    public static void start3733(Context context, String url) {
        open(context, url, false);
    }

    public static void startPay(Context context, String url) {
        open(context, url, true);
    }

    private static void open(Context context, String url, boolean payMode) {
        Intent intent = new Intent(context, GMWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("payMode", payMode);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Defaults to false, so an intent without the extra, such as one from start3733, opens as
        // the GM page.
        payMode = getIntent().getBooleanExtra("payMode", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle(payMode ? "支付" : "GM权限");
    }

    @Override
    protected MyWebViewClient createWebViewClient() {
        return new GMWebViewClient(this, swipeRefreshLayout);
    }
}
