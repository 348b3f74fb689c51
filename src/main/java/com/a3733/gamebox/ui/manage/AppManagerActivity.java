/*
 * Hosts the four app manager pages in a pager and owns the batch uninstall button. Each page is an
 * AppManagerFragment made with its tab index. The uninstall page hands its InstalledAdapter back
 * to this activity and registers it as the BatchDeleteCallback, so selection changes arrive in
 * batchDelete, which stores the chosen package names and updates the button. A click uninstalls
 * each stored package and leaves check mode; while the button is showing, back leaves check mode
 * instead of closing.
 */
package com.a3733.gamebox.ui.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.gamebox.adapter.BatchDeleteCallback;
import com.a3733.gamebox.adapter.InstalledAdapter;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用管理: 下载管理, 已安装 (games this app installed), 游戏更新 and 应用卸载 (every user app, with
 * batch uninstall), opened on the tab tabIndex (0 when the intent has none).
 */
public class AppManagerActivity extends BaseTabActivity implements BatchDeleteCallback {

    /**
     * These values are also the page indexes: page i is created with type i and titled TITLES[i].
     */
    public static final int TAB_DOWNLOAD = 0;
    public static final int TAB_INSTALLED = 1;
    public static final int TAB_UPDATE = 2;
    public static final int TAB_UNINSTALL = 3;
    static final String[] TITLES = {"下载管理", "已安装", "游戏更新", "应用卸载"};

    public int tabIndex;
    TextView btnBatchDelete;
    /** Set by the 应用卸载 page; the batch delete button acts on its selection. */
    InstalledAdapter installedAdapter;
    /**
     * Holds the package names from the last batchDelete call; it starts empty, so a click before
     * any selection uninstalls nothing.
     */
    private List<String> selectedPkgs = new ArrayList<>();

    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, AppManagerActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        tabIndex = getIntent().getIntExtra("tabIndex", TAB_DOWNLOAD);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("应用管理");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnBatchDelete = findViewById(R.id.btnBatchDelete);
        btnBatchDelete.setOnClickListener(v -> {
            for (String pkg : selectedPkgs) {
                PackageUtil.uninstall(this, pkg);
            }
            // Check mode is left right away, without waiting for the uninstall results; the stored
            // selection itself is not cleared here.
            if (installedAdapter != null) installedAdapter.setIsShowCheckBox(false);
        });
        for (int i = 0; i < TITLES.length; i++) {
            pagerAdapter.addItem(AppManagerFragment.newInstance(i), TITLES[i]);
        }
        // Every page stays alive, so the download page keeps following its tasks.
        viewPager.setOffscreenPageLimit(TITLES.length - 1);
        updateTabs();
        // An out-of-range tabIndex, for example 7 or -1, falls back to the download page.
        viewPager.setCurrentItem(tabIndex < 0 || tabIndex >= TITLES.length ? TAB_DOWNLOAD : tabIndex);
    }

    /**
     * The batch delete button shows while apps are checked on the 应用卸载 page.
     */
    @Override
    public void batchDelete(boolean isSelectAll, List<String> pkgList) {
        // The list is copied, so later changes to the caller's list do not change what a click
        // uninstalls.
        selectedPkgs = new ArrayList<>(pkgList);
        btnBatchDelete.setText(isSelectAll ? "全部删除" : "批量删除(" + pkgList.size() + ")");
        btnBatchDelete.setVisibility(pkgList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Back leaves batch mode first. */
    @Override
    public void onBackPressed() {
        // Batch mode is read from the button, which batchDelete shows only while at least one
        // package is checked.
        if (installedAdapter != null && btnBatchDelete.getVisibility() == View.VISIBLE) {
            installedAdapter.setIsShowCheckBox(false);
            return;
        }
        super.onBackPressed();
    }
}
