/*
 * Lists the sandboxed apps in a multi-select grid and lets the user clear data from, or uninstall,
 * the selected apps after a confirmation dialog. loadApps fills the adapter from LocalAppLoader
 * and runs on every refresh and resume. Both actions go through showConfirmDialog. It stops each
 * selected package and runs the given action. It collects the names of the packages whose result
 * is not "OK." and passes them to a callback. The select-all button mirrors the adapter's
 * SelectManager: it is re-synced on each selection change, each toggle and each reload.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.ActivitySandboxManageBinding
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import com.a3733.cwbgamebox.bean.SandboxAppInfo as LocalAppInfo
import com.a3733.cwbgamebox.utils.SandboxAppLoader as LocalAppLoader
import cn.melsavio.libraries.util.LoadingUtil as ProgressDialogHelper
import cn.melsavio.libraries.magic.EventTracker as RxBus
import com.a3733.cwbgamebox.adapter.SelectManager
import cn.melsavio.libraries.util.ToastUtil as ToastHelper

class SandBoxManageActivity : BaseVBRecyclerActivity<ActivitySandboxManageBinding>() {

    /**
     * Set only at the end of onCreate, so onResume refreshes only once mPackageManager and
     * mAdapter have been assigned.
     */
    var isInit = false
    /**
     * Assigned in onCreate and used by loadApps to read the sandbox app list.
     */
    lateinit var mPackageManager: PackageManager
    lateinit var mAdapter: UpLocalAppSelectAdapter

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SandBoxManageActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sandbox_manage
    }

    override fun initData() {
    }

    override fun initToolbar() {
        super.initToolbar()
        initStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        toolbar?.setTextTitle(getString(R.string.sandbox_game_manage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPackageManager = packageManager
        setupRecyclerView()
        initListener()
        isInit = true
    }

    fun setupRecyclerView() {
        mRootView.setBackgroundColor(-0x1)
        mAdapter = UpLocalAppSelectAdapter(this)
        mAdapter.setType(1)
        mAdapter.setEdit(true)
        mAdapter.setNoMoreTip("")
        // Five columns per row, and no load-more, because loadApps always fetches the whole list
        // at once. onLoadMore is therefore left empty.
        mRecyclerView.setLayoutManager(GridLayoutManager(this, 5))
        mRecyclerView.setLoadMoreEnabled(false)
        // With no item animator, selection toggles and full reloads redraw items without change
        // animations.
        mRecyclerView.itemAnimator = null
        mRecyclerView.setAdapter(mAdapter)
    }

    fun initListener() {
        // onNormal fires when an item is deselected and onSelected when it is selected. Both
        // re-query isAllSelected, so the select-all button stays correct after single-item taps.
        mAdapter.getSelectManager().addOnSelectListener(object : SelectManager.OnSelectListener<LocalAppInfo> {
            override fun onNormal(pos: Int, item: LocalAppInfo?) {
                binding.tvSelectAll.setSelected(mAdapter.getSelectManager().isAllSelected())
            }

            override fun onSelected(pos: Int, item: LocalAppInfo?) {
                binding.tvSelectAll.setSelected(mAdapter.getSelectManager().isAllSelected())
            }
        })
        // throttleFirst passes only the first click in each 500 ms window, so a double tap cannot
        // toggle twice or open two dialogs.
        RxView.clicks(binding.tvSelectAll)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any ->
                val selectAll = mAdapter.getSelectManager().isAllSelected()
                // The toggle uses the state from before the click: if everything was selected, all
                // items are cleared; otherwise, all items are selected.
                if (selectAll) {
                    mAdapter.getSelectManager().unselectAll()
                } else {
                    mAdapter.getSelectManager().selectAll()
                }
                // The button is set to the inverse of the old state instead of querying
                // SelectManager again.
                binding.tvSelectAll.setSelected(!selectAll)
            }
        RxView.clicks(binding.tvClearData).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> showClearDataDialog() }
        RxView.clicks(binding.tvDeleteApp).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> showDeleteAppDialog() }
    }

    override fun onLoadMore() {
    }

    fun showDeleteAppDialog() {
        // On confirm, the callback shows a wait message for a fixed 1000 ms, then reloads.
        // Uninstalled apps should then drop out of the grid.
        showConfirmDialog(
            title = getString(R.string.sandbox_delete_title),
            msg = getString(R.string.sandbox_delete_msg),
            positiveBtnStr = getString(R.string.sandbox_delete_positive_btn_str),
            action = DeleteAppAction,
            callback = { name: String ->
                ProgressDialogHelper.showWithMessage(this, null, "请稍等……", false, false)
                binding.tvDeleteApp.postDelayed({
                    // This runs after the delay that postDelayed on tvDeleteApp schedules. The
                    // progress dialog is closed before the list is refreshed.
                    ProgressDialogHelper.dismiss()
                    // A blank LocalAppInfo is published on the event bus before the list is
                    // reloaded.
                    RxBus.getDefault().post(LocalAppInfo())
                    onRefresh()
                    // An empty name means no package failed. Otherwise the toast names the failed
                    // apps, for example "A,B".
                    ToastHelper.show(
                        this, if (name.isEmpty()) {
                            "卸载成功"
                        } else {
                            String.format("\"%s\" 卸载失败", name)
                        }
                    )
                }, 1000)
            })
    }

    fun showClearDataDialog() {
        // Clearing data leaves the packages installed, so this callback only shows a toast and
        // does not reload the list.
        showConfirmDialog(
            title = getString(R.string.sandbox_clear_data_title),
            msg = getString(R.string.sandbox_clear_data_msg),
            positiveBtnStr = getString(R.string.sandbox_clear_data_positive_btn_str),
            action = ClearDataAction,
            callback = { name: String ->
                ToastHelper.show(
                    this, if (name.isEmpty()) {
                        "清除成功"
                    } else {
                        String.format("\"%s\" 清除数据失败", name)
                    }
                )
            })
    }

    /**
     * Shared confirm-and-run flow. action receives (userId, packageName) and must return exactly
     * "OK." on success. callback receives the comma-joined names of the failed apps, or "" when
     * all succeeded.
     */
    fun showConfirmDialog(
        title: String, msg: String, positiveBtnStr: String,
        action: (String, String) -> String, callback: ((String) -> Unit)? = null
    ) {
        // With nothing selected, no dialog opens and action never runs; the user only gets a
        // prompt to pick apps first.
        if (mAdapter.getSelectManager().getSelectedItems().isEmpty()) {
            ToastHelper.show(this, "请先选择应用")
            return
        }
        val dialog = CommonDialog(this, true)
        dialog.setTitle(title)
        dialog.setMsg(msg)
        // The work runs inside the positive-button click. The selection is read at that moment,
        // not when the dialog opened.
        dialog.setPositiveBtn(positiveBtnStr) { v: View? ->
            dialog.dismiss()
            ProgressDialogHelper.show(this)
            val list = mAdapter.getSelectManager().getSelectedItems()
            var failName = ""
            // For each app, the user id is derived from its applicationInfo.dataDir. dataDir is
            // non-null-asserted, so every selected item must carry applicationInfo. The package is
            // stopped before action runs on it.
            list?.forEach { localApp ->
                val userId = SandboxMagic.getUserIdFromDataDir(localApp.packageInfo.applicationInfo!!.dataDir)
                SandboxMagic.stopUserPackage(userId, localApp.packageName)
                val result = action.invoke(userId, localApp.packageName)
                // Failure names are joined with commas and no spaces. If apps A, B and C are
                // selected and B and C fail, failName becomes "B,C".
                if (result != "OK.") {
                    failName += if (failName.isEmpty()) localApp.appName else "," + localApp.appName
                }
            }
            ProgressDialogHelper.dismiss()
            callback?.invoke(failName)
        }
        dialog.show()
    }

    override fun onRefresh() {
        loadApps()
    }

    fun loadApps() {
        // The grid is rebuilt from the sandbox path each time this runs, so it reflects installs
        // and uninstalls made since the last load.
        val list = LocalAppLoader.loadApps(mPackageManager, SandboxMagic.getSandboxPath())
        mAdapter.addItems(list, true)
        mRecyclerView.onOk(false, null)
        // After a reload the item set may differ, so the select-all button is re-synced.
        binding.tvSelectAll.setSelected(mAdapter.getSelectManager().isAllSelected())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate, so the grid is
        // reloaded whenever the screen returns to the foreground.
        if (isInit) {
            onRefresh()
        }
    }
}
