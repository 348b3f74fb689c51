/*
 * Extends the shared WebView screen for H5 pages. The toolbar's navigation button and the system
 * back key both go through handleBack. The JS bridge, the page client and the exit dialog listener
 * each receive this activity. Version code, Gson and UpdateChecker are created once in initParams
 * for those helpers.
 */
package com.a3733.gamebox.ui.etc;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.DialogUtil;

import com.a3733.gamebox.util.WebViewUtils.MyWebViewClient;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

/**
 * H5 游戏页 with a toolbar: the page's back history first, then a question before the page
 * closes. Opened with the extra "url"; the page talks to the app through H5JsBridge.
 */
public class H5WebViewActivity extends WebViewActivity {

    /** Title of the last loaded page. */
    public String pageTitle;
    public int versionCode;
    public Gson gson;
    public UpdateChecker updateChecker;

    @Override
    protected void initParams() {
        super.initParams();
        versionCode = AppUtils.getAppVersionCode();
        gson = new Gson();
        updateChecker = new UpdateChecker(this);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        // Set after super.setupToolbar, so it replaces any navigation listener installed there.
        toolbar.setNavigationOnClickListener(new H5BackClickListener(this));
    }

    @Override
    protected MyWebViewClient createWebViewClient() {
        return new H5WebViewClient(this, swipeRefreshLayout);
    }

    @Override
    protected void initWebView() {
        setPageTitle("H5游戏");
        webView.addJavascriptInterface(new H5JsBridge(this), "android");
    }

    public void handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // With pageTitle "Foo" the prompt reads 确定要退出Foo吗？; an empty or unset title falls back to
        // the generic text.
        DialogUtil.showConfirm(this, isEmpty(pageTitle) ? "确定要退出吗？" : "确定要退出" + pageTitle + "吗？",
                new H5ExitDialogListener(this));
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
}
