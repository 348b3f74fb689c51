/*
 * initParams copies the intent extras into fields. onCreate then finds the views, fills the title
 * and link button, and lets WebViewUtils set up the WebView with the client from
 * createWebViewClient. After that it runs initWebView and loads getPageUrl. Subclasses may replace
 * url in initParams before that load. The back key walks the WebView's history before leaving, and
 * the WebView is destroyed with the activity.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.a3733.gamebox.util.WebViewUtils.MyWebViewClient;
import com.a3733.zbyxh.R;
import com.blankj.utilcode.util.AppUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 网页. Loads the URL it is given in a WebView with a progress bar and pull-to-refresh; the page's
 * own title shows in the toolbar. A WebLinkItem adds a link on the right of the toolbar that opens
 * another page. Pages of the user's own data (withToken) get the token of the logged-in user as a
 * query parameter. Subclasses change the client and add their JS bridge through the two hooks.
 */
public class WebViewActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView tvTitle;
    public TextView btnAction;

    /**
     * Read from the intent in initParams; a subclass may overwrite it there, before onCreate loads
     * it.
     */
    public String url;
    public WebLinkItem link;
    /** The title shown until the page gives its own; null when started without one. */
    public PageParams pageParams;
    /**
     * Set only by the start overloads that take it, and false otherwise; it is carried over to the
     * page the link button opens.
     */
    public boolean withToken;
    public boolean noToolbar;

    public static void start(Context context, String url) {
        start(context, url, (WebLinkItem) null, false);
    }

    /** The params are added to the URL as its query. */
    public static void start(Context context, String url, Map<String, String> params) {
        // Existing query parameters are kept, and entries are appended in map iteration order. For
        // example, a URL ending in /p?x=2 with {a=1} ends in /p?x=2&a=1. An empty map leaves the
        // URL unchanged.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        start(context, builder.build().toString());
    }

    public static void start(Context context, String url, WebLinkItem link, boolean withToken) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // A null link is still put as an extra; initParams reads it back as null, and no button is
        // shown.
        intent.putExtra("link", link);
        intent.putExtra("withToken", withToken);
        ActivityUtil.startActivity(context, intent);
    }

    /** A page title and how the page is shown, for the screens that name the page themselves. */
    public static class PageParams implements Serializable {

        public final String title;
        public final WebPageConfig config;

        public PageParams(String title, WebPageConfig config) {
            this.title = title;
            this.config = config;
        }
    }

    public static void start(Context context, String url, PageParams params, boolean withToken) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("pageParams", params);
        intent.putExtra("withToken", withToken);
        ActivityUtil.startActivity(context, intent);
    }

    /** The page without the toolbar; it draws under a transparent status bar. */
    public static void startNoToolBar(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // Only this entry sets the flag, and shouldShowToolbar reads it. No link or pageParams are
        // passed, so the title and button stay empty.
        intent.putExtra("noToolbar", true);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        link = (WebLinkItem) intent.getSerializableExtra("link");
        // Each cast expects the extra to have been put by the matching start overload; absent
        // extras read as null, and absent booleans read as false.
        pageParams = (PageParams) intent.getSerializableExtra("pageParams");
        withToken = intent.getBooleanExtra("withToken", false);
        noToolbar = intent.getBooleanExtra("noToolbar", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected boolean shouldShowToolbar() {
        return !noToolbar;
    }

    /** The title is the centred tvTitle, so the action bar's own title is turned off. */
    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        tvTitle = findViewById(R.id.tvTitle);
        btnAction = findViewById(R.id.btnAction);

        // Without pageParams, the title stays empty until TitleWebViewClient sets the loaded
        // page's title.
        if (pageParams != null) {
            tvTitle.setText(pageParams.title);
        }
        if (link != null) {
            btnAction.setVisibility(View.VISIBLE);
            btnAction.setText(link.getTitle());
            // Opens a new WebViewActivity on the link's URL with no link of its own, so the chain
            // stops after one level; it keeps the same withToken.
            btnAction.setOnClickListener(v -> start(this, link.getUrl(), (WebLinkItem) null, withToken));
        }

        // The client is installed before initWebView, so a subclass's bridge setup sees a
        // configured WebView. The load comes last, so both are in place for the first page.
        WebViewUtils.setupWebView(webView, this, swipeRefreshLayout, progressBar, createWebViewClient());
        initWebView();
        webView.loadUrl(getPageUrl());
    }

    /** The client of the page; by default it shows the page's title. */
    protected MyWebViewClient createWebViewClient() {
        return new TitleWebViewClient(this, swipeRefreshLayout);
    }

    /** Runs after the WebView is set up and before the page loads. */
    protected void initWebView() {
    }

    protected String getPageUrl() {
        String token = UserManager.getInstance().getToken();
        // The token is read when the page loads, not when the activity is started. The URL is
        // returned unchanged when withToken is off, the URL is empty, or the token is empty.
        if (!withToken || isEmpty(url) || isEmpty(token)) return url;
        // Appends the token after any existing query: a URL ending in /me?x=1 with token t ends in
        // /me?x=1&token=t.
        return Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString();
    }

    public void setPageTitle(CharSequence title) {
        // tvTitle is null before onCreate finds it, so early calls are dropped. TitleWebViewClient
        // also calls this after every finished load, overwriting a title from PageParams or from a
        // subclass.
        if (tvTitle != null) tvTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the pages the WebView has opened before the activity itself closes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the base teardown; the null check covers an activity destroyed
        // before onCreate found the view.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }

    /** Puts the title of each loaded page in the toolbar. */
    static class TitleWebViewClient extends MyWebViewClient {

        final WebViewActivity activity;

        TitleWebViewClient(WebViewActivity activity, SwipeRefreshLayout refreshLayout) {
            super(refreshLayout);
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after the base client's own handling. Every finished load, including back steps
            // and refreshes, overwrites the toolbar title.
            activity.setPageTitle(view.getTitle());
        }
    }

    /** 检查更新 for the pages' JS bridges: offers the newer version's download when there is one. */
    public static class UpdateChecker {

        final Activity activity;

        public UpdateChecker(Activity activity) {
            this.activity = activity;
        }

        /**
         * Delegates straight to check(); both names do the same request.
         */
        public void checkUpdate() {
            check();
        }

        public void check() {
            // Only onSuccess is overridden here, so a failed request gets whatever ApiCallback
            // does by default.
            GameApi.getInstance().checkUpdate(true, activity, new ApiCallback<JBeanUpdateCheck>() {
                @Override
                public void onSuccess(JBeanUpdateCheck bean) {
                    JBeanUpdateCheck.DataBean data = bean.getData();
                    // Offers the update only when the server's versionCode is strictly higher.
                    // Server 12 against installed 12 toasts 已是最新版本, while 13 opens the dialog; no
                    // data at all counts as up to date.
                    if (data == null || data.getVersionCode() <= AppUtils.getAppVersionCode()) {
                        ToastUtil.show(activity, "已是最新版本");
                        return;
                    }
                    // 立即更新 passes data.getUrl() to ActivityUtil.openUrl. 取消 has no handler and
                    // only closes the dialog.
                    DialogUtil.showDialog(activity, data.getTitle(), data.getInfo(), "立即更新",
                            (dialog, which) -> ActivityUtil.openUrl(activity, data.getUrl()), "取消", null, true);
                }
            });
        }
    }
}
