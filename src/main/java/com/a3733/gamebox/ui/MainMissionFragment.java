package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.GsonUtil;
import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.zbyxh.R;
import com.google.gson.Gson;

/**
 * Tab 4, the task centre: the gold-coin H5 page in a WebView with pull-to-refresh and a progress
 * line. The page talks to the app through JsBridge (object "android"). MainActivity shows this tab
 * only to a logged-in user; the page is loaded on the first show and again whenever the user
 * (token) has changed since.
 */
public class MainMissionFragment extends BaseFragment {

    WebView webView;
    SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar;

    /** Read by JsBridge.getAuthInfo. */
    int versionCode;
    Gson gson;
    /** Times JsBridge.login opened the login screen; showActivity sets it to 1. */
    int loginCount;
    WebViewActivity.UpdateChecker updater;

    private String loadedToken;

    @Override
    protected void initData() {
        versionCode = PackageUtil.getVersionCode(activity);
        gson = GsonUtil.getGson();
        updater = new WebViewActivity.UpdateChecker(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mission;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // MainActivity creates this tab without arguments, so the host tells about the status bar.
        if (activity instanceof BaseActivity && ((BaseActivity) activity).transStatusBar)
            view.findViewById(R.id.topBar).setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        webView = view.findViewById(R.id.webView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        progressBar = view.findViewById(R.id.progressBar);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this), "android");
        webView.setWebViewClient(new MissionWebViewClient(this));
        webView.setWebChromeClient(new MissionChromeClient(this));
        refreshLayout.setOnRefreshListener(new MissionRefreshListener(this));
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        String token = UserManager.getInstance().getToken();
        if (isShown && (isFirstShow || !TextUtils.equals(token, loadedToken))) {
            loadedToken = token;
            // The page reads the user from the token, as the app's other web pages do.
            String url = AppConfig.getInstance().getGoldCoinUrl();
            webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "token=" + token);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) webView.destroy();
        super.onDestroyView();
    }
}
