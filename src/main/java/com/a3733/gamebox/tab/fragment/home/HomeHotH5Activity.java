/*
 * Shows one article's HTML body in a WebView under a toolbar title, with both passed as intent
 * extras by start. onCreate configures the WebView, loads the adjusted HTML and attaches listeners
 * to the praise, block and report views. The listener classes read this activity's context,
 * tvPraise and praised members, so those members are package-visible. The comments view is bound
 * but gets no listener.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.a3733.zbyxh.R;

public class HomeHotH5Activity extends BaseActivity {

    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.tvPraise)
    TextView tvPraise;
    @BindView(R.id.tvBlack)
    TextView tvBlack;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.webView)
    WebView webView;

    private String title;
    private String content;
    /**
     * Created during field initialization with this activity, but attached to the WebView only in
     * initWebView.
     */
    private WebViewClient webViewClient = new H5WebViewClient(this);
    /**
     * Praise toggle state, read and flipped by PraiseClickListener; it starts false on each new
     * instance.
     */
    boolean praised;

    @Override
    protected int getLayoutId() {
        return R.layout.home_hot_h5;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Reads the title field set by initIntentData; when the title is empty, setTitle is
        // skipped.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        super.initToolbar(toolbar);
    }

    @Override
    protected void initIntentData() {
        // These keys must match the ones written by start.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("body");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWebView();
        // Adds height and width attributes to the start of every img tag, so "<img src=a>" becomes
        // "<img height=auto; width=100% src=a>" and images fit the view's width. This local
        // variable shadows the field, and the field keeps the unmodified text.
        String content = this.content.replace("<img", "<img height=auto; width=100%");
        WebViewUtils.loadHtml(webView, content);
        bindListeners();
    }

    private void bindListeners() {
        tvPraise.setOnClickListener(new PraiseClickListener(this));
        tvBlack.setOnClickListener(new BlackClickListener(this));
        tvReport.setOnClickListener(new ReportClickListener(this));
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(true);
        // The app cache is stored under the app's own cache directory.
        settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);

        //自适应
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        // Mixed content mode lets a page loaded over HTTPS also load HTTP resources; this is set
        // only on API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Explicitly allows network images to load, since the article's pictures come from its img
        // tags.
        settings.setBlockNetworkImage(false);
    }

    public static void start(Context context, String title, String content) {
        // If the title or body is missing, a toast is shown and nothing opens, so this method
        // never starts the activity without both extras.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ToastUtil.show(context, "\u7f3a\u5c11\u53c2\u6570");
            return;
        }
        Intent intent = new Intent(context, HomeHotH5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("body", content);
        ActivityUtil.start(context, intent);
    }
}
