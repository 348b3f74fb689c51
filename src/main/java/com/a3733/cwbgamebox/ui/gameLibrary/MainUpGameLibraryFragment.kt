/*
 * Builds the game-library home page from a search bar, a sandbox-manage button, an embedded index
 * fragment and a banner that tracks migration of old sandbox data. onViewCreated pads for the
 * status bar, wires the clicks, subscribes to guide events, embeds the child fragment and checks
 * for pending imports. When imports are pending, a background thread runs the migration while
 * ImportCallback posts progress and completion back to the UI thread. Completion sets a stored
 * imported flag, and while that flag is set, each later showing of the page hides the banner after
 * one second.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.ui.home.UpIndexFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentMainUpGameLibraryBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.FragmentUtils
import cn.melsavio.libraries.magic.EventTracker as RxBus
import com.a3733.gamebox.bean.rxbus.SandBoxGuideEvent
import com.a3733.cwbgamebox.utils.SandboxDataImporter
import com.a3733.gamebox.analytics.AppConfig as SpManager
import cn.melsavio.libraries.util.DisplayUtils as StatusBarUtils
import cn.melsavio.libraries.util.ToastUtil as ToastHelper
import com.a3733.cwbgamebox.utils.onStatClick as clickNoRepeat

class MainUpGameLibraryFragment : BaseVBFragment<FragmentMainUpGameLibraryBinding>() {

    companion object {
        fun newInstance(): MainUpGameLibraryFragment = MainUpGameLibraryFragment()
    }

    /**
     * Assigned only in onViewCreated, yet the lifecycle forwarders and the guide-event subscriber
     * use it, and reading it before assignment throws.
     */
    lateinit var fragment: UpIndexFragment

    override fun getLayoutId(): Int = R.layout.fragment_main_up_game_library

    @SuppressLint("CheckResult")
    override fun onViewCreated(
        rootView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) {
        // Top padding equals the status bar height, so the content starts below it.
        binding.ll.setPadding(0, StatusBarUtils.getStatusBarHeight(resources), 0, 0)
        // The statistics id here is "M3_SEARCH".
        binding.llSearch.clickNoRepeat(eventId("SEARCH")) {
            SearchActivity.start(mActivity, binding.llSearch)
        }
        initRxBus()
        // throttleFirst lets only the first tap in each 500 ms window open the manage screen and
        // drops the rest.
        RxView.clicks(binding.ivSandBoxManage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            SandBoxManageActivity.start(mActivity)
        }
        fragment = UpIndexFragment.newInstance("100")
        FragmentUtils.replace(childFragmentManager, fragment, R.id.fl)
        refreshDataImportState()
    }

    // Statistics event ids of this page carry the "M3_" prefix
    fun eventId(key: String): String = "M3_${key}"

    @SuppressLint("SetTextI18n")
    fun refreshDataImportState() {
        // A null or empty pending list hides the banner; otherwise the banner and spinner show and
        // migration starts.
        val tasks=SandboxDataImporter.getInstance().getPendingApps(mActivity)
        if (tasks == null || tasks.size == 0) {
            binding.llShowDataImport.visibility = View.GONE
        } else {
            binding.llShowDataImport.visibility = View.VISIBLE
            binding.dataImportProgressBar.visibility = View.VISIBLE
            // Importing old sandbox data runs off the main thread
            Thread {
                SandboxMagic.migrateOldSandboxPackages(mActivity, ImportCallback(this))
            }.start()
        }
    }

    fun hideImportProgress() {
        // Skipped when the fragment has no activity or the activity is finishing, because a null
        // activity does not equal false.
        if (activity?.isFinishing == false) {
            binding.llShowDataImport.visibility = View.GONE
        }
    }

    fun scheduleHideImportProgress() {
        if (binding.llShowDataImport.visibility == View.VISIBLE) {
            // Only posted while the banner is visible, and the banner hides one second later.
            binding.llShowDataImport.postDelayed({ hideImportProgress() }, 1000)
        }
    }

    fun initRxBus() {
        // The subscription is kept in rxBusDisposable so onDestroyView can dispose it.
        rxBusDisposable = RxBus.getDefault()
            .toObservable(SandBoxGuideEvent::class.java)
            .subscribe { event ->
                if (SpManager.getInstance().isSandBoxGuideEnabled() && event != null) {
                    val pointView: View? = event.getAnchorView()
                    if (pointView != null) {
                        fragment.showSandBoxUserGuidePopWindow(
                            pointView, event.getOffsetX(), event.getOffsetY()
                        )
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.dispose(rxBusDisposable)
    }

    override fun onPause() {
        super.onPause()
        // The child fragment's pause and resume are forwarded by hand from this fragment's own.
        fragment.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragment.onResume()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // The banner hides on showing only after an earlier import has finished and set the flag.
        if (isShown) {
            if (SpManager.getInstance().isSandboxDataImported()) {
                scheduleHideImportProgress()
            }
        }
    }

    var rxBusDisposable: Disposable? = null

    /**
     * Callbacks may arrive on the migration thread, so each one returns early if the fragment has
     * no activity and touches views only inside runOnUiThread.
     */
    class ImportCallback(private val fragment: MainUpGameLibraryFragment) : SandboxDataImporter.ImportListener {
        override fun onProgress(current: Int, total: Int) {
            val activity = fragment.activity ?: return
            activity.runOnUiThread {
                // For example, current 3 and total 10 display "进度：3/10".
                fragment.binding.tvImportProgress.text = "进度：$current/$total"
                fragment.binding.tvImportDesc.visibility = View.VISIBLE
            }
        }

        override fun onComplete() {
            val activity = fragment.activity ?: return
            activity.runOnUiThread {
                fragment.binding.tvImportDesc.visibility = View.GONE
                fragment.binding.dataImportProgressBar.visibility = View.GONE
                fragment.binding.tvImportProgress.run {
                    text = "辅助空间历史应用已导入成功"
                }
                ToastHelper.show(activity, "辅助空间历史应用导入成功")
                // When the fragment is not visible, the hide is left to onShownChanged, which runs
                // it on the next showing because the flag is set below.
                if (fragment.isVisible)
                    fragment.scheduleHideImportProgress()
                RxBus.getDefault().post(RxBusBaseMessage(10007))
                // Stored last inside the same UI-thread block, so onShownChanged can only see the
                // flag after the completion text has been set.
                SpManager.getInstance().setSandboxDataImported(true)
            }
        }
    }
}
