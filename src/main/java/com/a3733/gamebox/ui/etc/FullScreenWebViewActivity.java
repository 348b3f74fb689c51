package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.webkit.ValueCallback;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DialogUtil;

import com.a3733.gamebox.analytics.PhotoPicker;
import com.a3733.gamebox.util.WebViewUtils.MyWebViewClient;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

/**
 * H5 游戏页: the game's page over the whole screen (full_s) with its JS bridge (add_js). Back asks
 * before leaving; the event "FullScreenWebViewActivity.finish" closes the page without asking.
 * Files the page asks for come from PhotoPicker.
 */
public class FullScreenWebViewActivity extends WebViewActivity {

    /** Whether back asks before the page closes. */
    public boolean exitEnabled = true;
    /** Links stay inside this WebView instead of going to other apps. */
    public boolean keepInWebView;
    public boolean addJs;
    public ValueCallback<Uri[]> filePathCallback;
    public ValueCallback<Uri> uploadMessage;
    /** Times the page asked for the login screen. */
    public int loginClicks;
    public int versionCode;
    public Gson gson;
    public UpdateChecker updateChecker;

    private Disposable finishDisposable;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("full_s", true);
        ActivityUtil.startActivity(context, intent);
    }

    /** An H5 game in its own orientation (landscape when the game says so); full screen, so its title is not shown. */
    public static void start(Context context, String url, boolean landscape, String title) {
        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("full_s", true);
        intent.putExtra("landscape", landscape);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        addJs = getIntent().getBooleanExtra("add_js", false);
        if (getIntent().getBooleanExtra("landscape", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        versionCode = AppUtils.getAppVersionCode();
        gson = new Gson();
        updateChecker = new UpdateChecker(this);
    }

    /** Read from the intent: it is asked before the extras are read. */
    @Override
    protected boolean isFullScreen() {
        return getIntent().getBooleanExtra("full_s", false);
    }

    @Override
    protected boolean shouldShowToolbar() {
        return !isFullScreen();
    }

    @Override
    protected MyWebViewClient createWebViewClient() {
        return new FullScreenWebViewClient(this, swipeRefreshLayout);
    }

    @Override
    protected void initWebView() {
        webView.setWebChromeClient(new FullScreenChromeClient(this));
        if (addJs) {
            webView.addJavascriptInterface(new FullScreenJsBridge(this), "android");
        }
        finishDisposable = EventTracker.getInstance().toObservable(String.class)
                .subscribe(new ActivityFinishConsumer(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    /** A file request left open by a picker that returned nothing is answered with no file. */
    @Override
    protected void onResume() {
        super.onResume();
        webView.postDelayed(new FileChooserResetRunnable(this), 500);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (exitEnabled) {
            DialogUtil.showConfirm(this, "确定要退出吗？", (dialog, which) -> webView.post(new FinishRunnable(this)));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventTracker.dispose(finishDisposable);
        super.onDestroy();
    }
}
