/*
 * Runs one fixed setup in onCreate and lets subclasses hook into it. Most hooks are chains of
 * synonyms in which each default calls the next, so overriding one link without calling super cuts
 * off every later link. activity, mToolbar, toolbar, transStatusBar and mRootView are filled in
 * onCreate for subclasses to use afterwards. The ButterKnife binding made there is released in
 * onDestroy.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a3733.zbyxh.R;
import com.blankj.utilcode.util.BarUtils;
import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.widget.SimpleToolbar;

/**
 * App base activity. onCreate reads the intent and data first, then sets the layout, binds the
 * ButterKnife views and sets up the toolbar (a view with id toolbar in the layout) if shown.
 * Screens without a toolbar get a transparent status bar and draw beneath it (transStatusBar).
 * The hook names vary between screens; each set of synonyms ends in one implementation, so a
 * subclass may override any one of them.
 */
public class BaseActivity extends BasicActivity {

    /** This activity, under the three names the screens and their helpers use. */
    public Activity activity;
    public Activity mActivity;
    public Activity context;

    public Toolbar mToolbar;
    /** The same view when the layout's toolbar is a SimpleToolbar (centred title), else null. */
    public SimpleToolbar toolbar;
    /** True when the content is laid out under a transparent status bar. */
    public boolean transStatusBar;
    /** The root view of the content layout. */
    public View mRootView;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so readIntentExtras and initData can already use these names.
        activity = mActivity = context = this;
        if (isFullScreen()) {
            // Added before setContentView, so the layout is laid out without a status bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        readIntentExtras();
        initData();

        setContentView(getLayoutId());
        // The first child of android.R.id.content is the root inflated from getLayoutId.
        mRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Bound only after setContentView, since ButterKnife looks the views up in the window.
        unbinder = ButterKnife.bind(this);

        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar instanceof SimpleToolbar) toolbar = (SimpleToolbar) mToolbar;
        // A shown toolbar returns here and leaves the status bar as it is; with no toolbar or a
        // hidden one, a screen that is not full screen goes transparent instead.
        if (mToolbar != null && isShowToolbar()) {
            initToolbar(mToolbar);
            return;
        }
        if (mToolbar != null) mToolbar.setVisibility(View.GONE);
        if (!isFullScreen()) {
            transStatusBar = true;
            BarUtils.transparentStatusBar(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base teardown; unbinder is null if onCreate never reached the
        // binding.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    /** The content layout; getLayoutResId is the other name. */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        // 0 names no layout, so every subclass must override getLayoutId or this.
        return 0;
    }

    /**
     * Reads the starting intent; loadIntentData, initIntentData, initParams and loadIntentExtras are
     * other names.
     */
    protected void readIntentExtras() {
        // The default chain ends at readIntentData, which does nothing.
        loadIntentData();
    }

    protected void loadIntentData() {
        initIntentData();
    }

    protected void initIntentData() {
        initParams();
    }

    protected void initParams() {
        loadIntentExtras();
    }

    protected void loadIntentExtras() {
        readIntentData();
    }

    protected void readIntentData() {
    }

    /** Runs before the layout is set, so the toolbar and views can use what it prepares. */
    protected void initData() {
    }

    /** Subclasses set the title first and then call super; setupToolbar is the other name. */
    protected void initToolbar(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        // The back arrow goes through onBackPressed, so a screen's own back handling also covers
        // the arrow.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Called last, so it sees the toolbar already installed as the action bar.
        initToolbar();
    }

    /** Runs once the toolbar is set up, for screens that style it further (title, line). */
    protected void initToolbar() {
    }

    /** The toolbar's title: centred on a SimpleToolbar. */
    public void setTitleText(CharSequence title) {
        // With no toolbar in the layout this does nothing.
        if (toolbar != null) {
            toolbar.setTextTitle(title);
        } else if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /** The light toolbar: white, with the dark back arrow and title. */
    protected void initToolbarStyle() {
        if (mToolbar != null) mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /** Shows or hides the line under the toolbar (toolbarLine), where the layout has one. */
    public void setToolbarLineViewVisibility(int visibility) {
        // Looked up each time and skipped when the layout has no such view.
        View line = findViewById(R.id.toolbarLine);
        if (line != null) line.setVisibility(visibility);
    }

    /** Called by screens at the end of their onCreate, once the views are bound: runs init. */
    protected void afterCreate() {
        init();
    }

    /** Fills the bound views; see afterCreate. */
    protected void init() {
    }

    /** Dark status-bar icons over the light pages. */
    protected void initStatusBar() {
        BarUtils.setStatusBarLightMode(this, true);
    }

    /** Whether the toolbar of the layout is shown; shouldShowToolbar and hasToolbar are other names. */
    protected boolean isShowToolbar() {
        return shouldShowToolbar();
    }

    protected boolean shouldShowToolbar() {
        return hasToolbar();
    }

    protected boolean hasToolbar() {
        // Defaults to shown; a screen returns false to hide the toolbar and get the transparent
        // status bar instead.
        return true;
    }

    /** Hides the status bar. */
    protected boolean isFullScreen() {
        return false;
    }

    public boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /** The trimmed text of an input field; getInputText is the other name. */
    public String getText(TextView view) {
        // Trimmed, so input of only spaces counts as empty.
        return view.getText().toString().trim();
    }

    public String getInputText(TextView view) {
        return getText(view);
    }
}
