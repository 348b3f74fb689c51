/*
 * Collects the launch parameters in initParams, runs the consent step from onCreate, and hands
 * control to callback classes that call back into proceed, hideLoading, enterMain, jump and
 * startMain. timer is the single countdown: enterMain creates it once, onClick ends it early by
 * calling onFinish itself, and onDestroy cancels it. mainStarted records whether startMain ran,
 * which decides in onDestroy whether the stored action link is kept.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ResultCallback;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.zbyxh.R;

/**
 * 启动页. Order: the agreement dialog (first run only) → proceed() loads the startup config
 * (SplashIndexCallback) → enterMain() counts down "N 跳过" → SplashCountDownTimer opens the launch
 * targets and the main screen (the welcome pages on the first run).
 * <p>
 * Launch targets come as intent extras or as query parameters of the intent's data URI:
 * url (a web page, or any link another app opens), needLogin=1 (open url once the user is loaded),
 * gameId + gameIndex (game detail and its tab), className (an activity of the app).
 * An outside link relayed to the start (a3733://action?data=link) is kept for the main screen, which
 * carries it out.
 */
public class SplashActivity extends BaseActivity {

    /**
     * With the timer below ticking every 1000 ms, this gives three one-second ticks.
     */
    private static final long COUNT_DOWN_MILLIS = 3000;

    @BindView(R.id.ivSplash)
    ImageView ivSplash;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    String schemeUrl;
    String gameId;
    String gameIndex;
    String targetClassName;
    private boolean needLogin;

    /** The proxy warning; cancelled before another dialog shows. */
    Toast toast;

    private SplashCountDownTimer timer;
    /** Set once the countdown goes on to the next screens, which carry out a kept outside link. */
    private boolean mainStarted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        schemeUrl = param(intent, "url");
        gameId = param(intent, "gameId");
        gameIndex = param(intent, "gameIndex");
        targetClassName = param(intent, "className");
        // Only the exact string 1 turns this on; 0, true or a missing value leave it off.
        needLogin = "1".equals(param(intent, "needLogin"));
        Uri uri = intent.getData();
        // Only a URI whose host is action and that carries a data value stores that value; every
        // other URI still supplies the launch parameters above.
        if (uri != null && "action".equals(uri.getHost()) && param(intent, "data") != null) {
            AppConfig.getInstance().setActionLink(param(intent, "data"));
        }
    }

    private static String param(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        Uri uri = intent.getData();
        // An extra wins: for key url, the ?url= of the data URI is read only when no url extra
        // exists. isHierarchical is checked first because getQueryParameter throws on opaque URIs
        // such as mailto: ones.
        if (value == null && uri != null && uri.isHierarchical()) {
            value = uri.getQueryParameter(key);
        }
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both outcomes of the consent step go to SplashCallback, which decides the next step.
        checkAgreement(this, new SplashCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash (back key) must not open the main screen when the countdown ends,
        // nor keep its outside link for a later start.
        if (timer != null) timer.cancel();
        // setActionLink(null) drops the link that initParams stored.
        if (!mainStarted) AppConfig.getInstance().setActionLink(null);
        super.onDestroy();
    }

    /**
     * The consent step: the user agreement dialog until it has been answered once. Agreeing or not,
     * the callback goes on with onResult(agreed); when answered before, with onDone at once.
     */
    public static void checkAgreement(Activity activity, ResultCallback callback) {
        AppConfig2 config = AppConfig2.getInstance();
        // Only the flag is checked, so a user who declined once is not asked again and goes on
        // through onDone.
        if (config.isAgreementShown()) {
            callback.onDone();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用！我们依据《用户协议》收集和使用必要的设备与账号信息，用于登录、下载和游戏服务。"
                        + "请点击“查看协议”阅读全文，点击“同意”即表示您已阅读并同意。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is written before the callback runs, so a restart during the next
                    // step does not show the dialog again.
                    config.setAgreementShown(true);
                    callback.onResult(true);
                })
                .setNegativeButton("不同意", (dialog, which) -> {
                    config.setAgreementShown(true);
                    callback.onResult(false);
                })
                // The web page opens over the splash; the dialog is shown again beneath it.
                .setNeutralButton("查看协议", (dialog, which) -> {
                    WebViewActivity.start(activity, ApiUrls.getAgreementUrl());
                    // A dialog button closes the dialog, so a new one is built here; the flag is
                    // still unset, so the check cannot skip it.
                    checkAgreement(activity, callback);
                })
                .show();
    }

    /** After the consent step: loads the startup config, which ends in enterMain. */
    void proceed() {
        progressBar.setVisibility(View.VISIBLE);
        // SplashIndexCallback handles the reply, and the 1 is passed to getExtraIndex unchanged.
        GameApi.getInstance().getExtraIndex(activity, 1, new SplashIndexCallback(this));
    }

    void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /** Starts the skip countdown; its end (or a tap) opens the next screens. */
    void enterMain() {
        // Once timer is set, any further call is ignored, and a finishing activity gets no
        // countdown.
        if (isFinishing() || timer != null) return;
        tvSkip.setVisibility(View.VISIBLE);
        timer = new SplashCountDownTimer(this, COUNT_DOWN_MILLIS, 1000);
        timer.start();
    }

    /** Skip label and splash image: end the countdown now. Taps before it starts are ignored. */
    void onClick(View view) {
        SplashCountDownTimer current = timer;
        if (current == null || isFinishing()) return;
        current.cancel();
        // onFinish is called directly, so a skip takes the same path as a natural end; cancelling
        // first stops the timer from finishing a second time.
        current.onFinish();
    }

    /** The main screen, or the welcome pages on the first run. */
    void startMain() {
        // This is set before the next screen starts, so onDestroy keeps the action link for it.
        mainStarted = true;
        if (AppConfig2.getInstance().isFirstLaunch()) {
            WelcomeActivity.start(activity);
        } else {
            MainActivity.start(activity, null);
        }
    }

    /**
     * Opens the launch link: web pages in the app's WebView, any other link through the system.
     * A page that needs a login waits until the user is loaded (the main screen refreshes the
     * user, or the user logs in).
     */
    void jump(String url) {
        // Any other scheme, such as a tel: link, goes to openUrl, while http and https pages stay
        // in the app.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            ActivityUtil.openUrl(activity, url);
        } else if (needLogin) {
            // The callback gets the application context and the URL, so it can open the page after
            // this activity has finished.
            UserManager.getInstance().addCallback(new WebViewOpenOnLoginCallback(this, getApplication(), url));
        } else {
            WebViewActivity.start(activity, url);
        }
    }

    /** True when the system routes HTTP through a proxy (Wi-Fi proxy or a capture tool). */
    boolean isProxyEnabled() {
        // Only the JVM property is read; an unset or empty host counts as no proxy.
        return !isEmpty(System.getProperty("http.proxyHost"));
    }

    void showProxyWarning() {
        toast = Toast.makeText(activity, "检测到网络代理，数据传输可能不安全，请注意账号安全", Toast.LENGTH_LONG);
        toast.show();
    }
}
