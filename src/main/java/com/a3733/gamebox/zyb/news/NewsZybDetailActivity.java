/*
 * Screen showing one news article: it takes the news id from the launching intent, builds the
 * WebView and comment list, and requests the article detail. DetailCallback fills the title and
 * WebView and then triggers loadComments, and CommentCallback fills the comment list. A
 * pull-to-refresh calls loadDetail again, and DetailWebViewClient ends the spinner when the page
 * finishes. The callbacks reach the bound views and adapter through package-private fields.
 */
package com.a3733.gamebox.zyb.news;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ToastUtil;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.adapter.NewsZybCommentAdapter;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

public class NewsZybDetailActivity extends BaseActivity {

    public static final String NEWS_ID = "news_id";

    private String newsId;

    /**
     * These fields are package-private so the view binding class can assign them and the callbacks
     * in this package can read them.
     */
    @BindView(R.id.llComments)
    LinearLayout llComments;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;

    NewsZybCommentAdapter commentAdapter;

    /**
     * Built at field init with this activity so it can end the refresh spinner; it is attached in
     * setupWebView.
     */
    private WebViewClient webViewClient = new DetailWebViewClient(this);

    /**
     * The adapter must exist before loadDetail, because DetailCallback later calls loadComments,
     * whose callback writes to commentAdapter.
     */
    private void initViews() {
        setupWebView();

        commentAdapter = new NewsZybCommentAdapter(context);
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(commentAdapter);

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    final void loadComments() {
        ContentApi.getInstance().loadNewsComments(context, newsId, 0, new CommentCallback(this));
    }

    final void loadDetail() {
        ContentApi.getInstance().loadNewsDetail(context, newsId, new DetailCallback(this));
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        // Turns on caching in the app cache directory, DOM storage and JavaScript, and sets a
        // single-column layout for the loaded HTML.
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);

        if (Build.VERSION.SDK_INT > 21) {
            // Allows http resources inside an https page, applied only on versions above 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
    }

    /**
     * Refuses to open without an id and shows a toast instead, so initIntentData receives a
     * non-empty extra when the screen is launched through here.
     */
    public static void start(Context context, String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            ToastUtil.show(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, NewsZybDetailActivity.class);
        intent.putExtra(NEWS_ID, newsId);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("游戏详情");
        super.setupToolbar(toolbar);
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initIntentData() {
        Intent intent = getIntent();
        // newsId is used by both loadDetail and loadComments.
        newsId = intent.getStringExtra(NEWS_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_zyb_webview_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        loadDetail();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        loadDetail();
    }
}
