/*
 * Shows one home tab as a paged list in an UpIndexItemAdapter, fetching sections by the "type"
 * argument and switching to keyword-search paging when the adapter reports a "more" change.
 * onRefresh resets the page to 1 and clears search state before calling loadByType, onLoadMore
 * chooses between search and typed loading, and indexCallback appends results and advances mPage.
 * initRxBus, called from onViewCreate, registers a package-removed receiver and five event-bus
 * subscriptions, and onDestroyView releases them, so the two must stay paired. An adapter-driven
 * sandbox "unfold" state locks scrolling and refresh, and a guide popup plays a video below an
 * anchor view.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.melsavio.libraries.util.CommonPopupWindowUtils

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.dialog.SandboxExtDialog
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBinding
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM2

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import com.a3733.gamebox.api.ApiCallback as DataCallback
import cn.melsavio.libraries.util.DisplayUtils as DensityUtils
import com.a3733.cwbgamebox.ui.home.HeaderAlphaListener
import com.a3733.gamebox.api.GameApi as HomeApi
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.gamebox.bean.rxbus.ItemRefreshEvent
import com.a3733.cwbgamebox.ui.home.MainHeaderScrollable
import com.a3733.gamebox.bean.rxbus.RefreshEvents
import cn.melsavio.libraries.magic.EventTracker as RxBus
import com.a3733.gamebox.bean.rxbus.SandboxFoldEvent
import com.a3733.gamebox.analytics.AppConfig as VideoSettings

open class UpIndexFragment : BaseVBRecyclerFragment<FragmentUpRecyclerIndexBinding>(), MainHeaderScrollable {

    /**
     * Read from the "type" argument and used by loadByType to choose the API call; when it is
     * null, the adapter's tabType becomes the text "null".
     */
    var type: String? = null
    /**
     * Every reset sets this to 2, so the first search request after a keyword change asks for page
     * 2.
     */
    private var searchPage = 2
    private var searchKeyword: String? = null
    /**
     * Set by the adapter's changeMoreListener; while true, onLoadMore pages through search results
     * instead of the typed list.
     */
    private var searchMode = false
    var sandBoxItemIsUnfold = false
    var scrollListener: HeaderAlphaListener? = null
    /**
     * Running sum of vertical scroll deltas, set back to 0 only in autoRefresh;
     * setMainHeaderViewAlpha turns it into the header alpha.
     */
    var lastScrollY = 0
    var extSdkBean: BeanSandboxSdkInfo.BeanInfo? = null
    private var guidePopup: CommonPopupWindowUtils? = null
    private lateinit var mAdapter: UpIndexItemAdapter
    /**
     * These five are assigned only in initRxBus, and onDestroyView disposes all of them, so
     * onDestroyView throws if initRxBus never ran.
     */
    lateinit var subscribe: Disposable
    lateinit var subscribe1: Disposable
    lateinit var subscribe2: Disposable
    lateinit var subscribe3: Disposable
    lateinit var assistDisposable: Disposable
    /**
     * Copied into the adapter in initView, so it must be set before the view is created to take
     * effect.
     */
    var getSearchList: ((List<String>) -> Unit)? = null

    private val packageRemovedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Acts only on a package removal while SandboxMagic.ready is set and the fragment is
            // shown; clearing ready first means one removal shows the dialog at most once.
            if (Intent.ACTION_PACKAGE_REMOVED == intent.action
                && SandboxMagic.ready && isShown()
            ) {
                SandboxMagic.ready = false
                val pkg = intent.data?.schemeSpecificPart
                if ("com.a3733.zbyxh.ext" == pkg) {
                    // The dialog opens after 500 ms and only if the adapter has already supplied
                    // extSdkBean.
                    recyclerView?.postDelayed({
                        extSdkBean?.let { SandboxExtDialog(mActivity, it).show() }
                    }, 500)
                }
            }
        }
    }

    /**
     * A null bean reports an error with code 0 and an empty message. On success, page 1 replaces
     * the items and later pages append; more data is signalled only when the list is non-empty,
     * and mPage then advances, so a good page 1 makes the next load request page 2.
     */
    private val indexCallback = object : DataCallback<UpHomeSelectIndex>() {
        override fun onSuccess(bean: UpHomeSelectIndex?) {
            if (bean == null) {
                recyclerView?.onNg(0, "")
                return
            }
            mAdapter.addItems(bean.data, mPage == 1)
            recyclerView?.onOk(!bean.data.isNullOrEmpty(), null)
            mPage++
        }
        override fun onFailure(errCode: Int, errMsg: String) {
            recyclerView?.onNg(errCode, errMsg)
        }
    }

    companion object {
        /**
         * Short form with no full-screen flag and zero height; readArguments reads back only
         * "type".
         */
        fun newInstance(type: String?): UpIndexFragment = newInstance(type, false, 0)
        fun newInstance(type: String?, isFullScreen: Boolean, height: Int): UpIndexFragment =
            UpIndexFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putBoolean("is_full_screen", isFullScreen)
                    putInt("height", height)
                }
            }
    }

    override fun getLayoutId() = R.layout.fragment_up_recycler_index

    override fun readArguments() {
        arguments?.let { type = it.getString("type") }
    }

    override fun onViewCreate(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.onViewCreate(view, container, savedInstanceState)
        initView()
        initRxBus()
    }

    fun initView() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpIndexItemAdapter(mActivity).apply {
            tabType = this@UpIndexFragment.type.toString()
            setIsHomeTab(true)
            // Switches to search mode with the new keyword; the next onLoadMore requests search
            // page 2.
            changeMoreListener = { s ->
                searchMode = true
                searchKeyword = s
                searchPage = 2
            }
            // Unfolding stops scrolling, jumps to the sandbox row, and disables nested scrolling
            // and pull-to-refresh; folding turns all of these back on.
            sandBoxUnfoldListener = { isUnfold, position ->
                recyclerView.setNotScroll(isUnfold)
                if (isUnfold) recyclerView.scrollToPosition(position)
                recyclerView.isNestedScrollingEnabled = !isUnfold
                recyclerView.requestLayout()
                swipeRefreshLayout.isNestedScrollingEnabled = !isUnfold
                recyclerView.setRefreshEnabled(!isUnfold)
            }
            sandBoxExtSdkInfoListener = { sdk -> extSdkBean = sdk }
            userGuideListener = { vv, guideImg, thumbUrl ->
                showSandBoxUserGuidePopWindow(vv, guideImg, thumbUrl)
            }
            getSearchList = this@UpIndexFragment.getSearchList
        }
        recyclerView.apply {
            itemAnimator = null
            descendantFocusability = android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS
            adapter = mAdapter
            // A large cache keeps bound rows alive instead of rebinding them while scrolling.
            setItemViewCacheSize(200)
        }
        // This is the same getHeight() value that setMainHeaderViewAlpha divides by.
        mAdapter.topHeight = getHeight()
        mAdapter.isFullScreen = isFullScreen()

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastScrollY += dy
                if (isShown()) setMainHeaderViewAlpha()
            }
        })
    }

    fun loadByType() {
        // Covers loadByType running before readArguments has filled type.
        if (type == null) readArguments()
        // Each known code has its own API call. Any other value, null included, is passed to
        // loadDefault, which gets mActivity where the others get activity.
        when (type) {
            "100" -> HomeApi.getInstance().loadHotList(activity, mPage, indexCallback)
            "101" -> HomeApi.getInstance().loadNewList(activity, mPage, indexCallback)
            "7" -> HomeApi.getInstance().loadType7(activity, mPage, indexCallback)
            "3" -> HomeApi.getInstance().loadType3(activity, mPage, indexCallback)
            "0" -> HomeApi.getInstance().loadType0(activity, mPage, indexCallback)
            else -> HomeApi.getInstance().loadDefault(mActivity, type, mPage, indexCallback)
        }
    }

    /**
     * Rebinds only the first item with this viewType and returns its adapter index, or -1 when
     * none exists, e.g. items with viewTypes [5, 34, 17] and an argument of 34 gives 1.
     */
    fun refreshItemOfViewType(viewType: Int): Int {
        val item = mAdapter.items.find { it.viewType == viewType }
        return if (item != null) {
            val index = mAdapter.items.indexOf(item)
            mAdapter.notifyItemChanged(index)
            index
        } else -1
    }

    fun loadSearchPage() {
        HomeApi.getInstance().searchGames(
            mActivity, searchKeyword, searchPage,
            object : DataCallback<BeanGameList>() {
                override fun onSuccess(bean: BeanGameList?) {
                    // An empty or missing list ends search mode and falls back to loadByType with
                    // the current mPage, so typed paging resumes where it left off.
                    if (bean?.data?.gameList.isNullOrEmpty()) {
                        resetSearchState()
                        onLoadMore()
                    } else {
                        // Wraps the games in a single viewType 18 section, always appended, and
                        // reports that more data may follow.
                        val item = UpHomeSelectIndex.DataBean(18, bean!!.data.gameList)
                        val list = arrayListOf(item)
                        mAdapter.addItems(list, false)
                        recyclerView?.onOk(true, null)
                        searchPage++
                    }
                }
                // A failure takes the same fallback as an empty result.
                override fun onFailure(errCode: Int, errMsg: String) {
                    resetSearchState()
                    onLoadMore()
                }
            })
    }

    fun resetSearchState() { searchMode = false; searchPage = 2; searchKeyword = null }

    open fun autoRefresh() {
        // Returns while the views are missing or a refresh or load is already running. Setting
        // both flags before onRefresh makes overlapping bus events ignored.
        if (recyclerView == null || swipeRefreshLayout == null) return
        if (swipeRefreshLayout.isRefreshing || recyclerView.isLoading) return
        recyclerView.scrollToPosition(0)
        lastScrollY = 0
        swipeRefreshLayout.isRefreshing = true
        recyclerView.isLoading = true
        onRefresh()
    }

    open fun initRxBus() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addDataScheme("package")
        // Registered on the activity, not the fragment, so onDestroyView must unregister it.
        mActivity.registerReceiver(packageRemovedReceiver, filter)

        subscribe = RxBus.getInstance().toObservable(RefreshEvents.AutoRefresh::class.java)
            .subscribe { autoRefresh() }

        subscribe1 = RxBus.getInstance().toObservable(LogoutEvent::class.java)
            .subscribe { autoRefresh() }

        // 刷新 viewType 为 34 和 17 的条目
        subscribe2 = RxBus.getInstance().toObservable(ItemRefreshEvent::class.java)
            .subscribe {
                refreshItemOfViewType(34)
                refreshItemOfViewType(17)
            }

        // 粘性事件：收起沙盒条目并滚动到该位置
        subscribe3 = RxBus.getInstance().toObservableSticky(SandboxFoldEvent::class.java)
            .subscribe {
                // Clears the fold flag in both the fragment and the adapter, rebinds the viewType
                // 34 row, and scrolls to it if the row exists.
                sandBoxItemIsUnfold = false
                mAdapter.sandBoxIsUnfold = false
                val idx = refreshItemOfViewType(34)
                if (idx >= 0) recyclerView.scrollToPosition(idx)
            }

        // 收到消息码 10007 时刷新列表
        assistDisposable = RxBus.getInstance().toObservable(RxBusBaseMessage::class.java).subscribe {
            if (it.code == 10007) onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every video player, including any left by the guide popup.
        JCVideoPlayer.releaseAllVideos()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.dispose(subscribe)
        RxBus.dispose(subscribe1)
        RxBus.dispose(subscribe2)
        RxBus.dispose(subscribe3)
        RxBus.dispose(assistDisposable)
        mActivity?.unregisterReceiver(packageRemovedReceiver)
        // Drops the stored sticky fold event so a recreated view starts unfolded.
        RxBus.getInstance().removeSticky(SandboxFoldEvent::class.java)
    }

    override fun onLoadMore() {
        if (searchMode) loadSearchPage() else loadByType()
    }

    override fun onRefresh() {
        // Turns nested scrolling back on in case an unfolded sandbox row had turned it off.
        recyclerView?.isNestedScrollingEnabled = true
        swipeRefreshLayout?.isNestedScrollingEnabled = true
        mPage = 1
        resetSearchState()
        loadByType()
    }

    override fun onResume() {
        super.onResume()
        // After one second, ready is cleared, so a later package-removed broadcast is ignored
        // unless something sets ready again.
        recyclerView?.postDelayed({
            SandboxMagic.ready = false
        }, 1000)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Only a re-show rebinds a row: viewType 34 on tab "100" and viewType 17 on tab "0".
        if (isShown && !isFirstShown) {
            when (type) {
                "100" -> refreshItemOfViewType(34)
                "0" -> refreshItemOfViewType(17)
            }
        }
    }

    override fun setMainHeaderViewAlpha() {
        if (recyclerView == null || getHeight() == 0) return
        // Alpha is scroll over height, capped at 1: with a height of 300, a scroll of 150 gives
        // 0.5 and 600 gives 1.0.
        val p = Math.min(lastScrollY * 1.0f / getHeight(), 1.0f)
        if (scrollListener != null) scrollListener!!.onAlphaChanged(p)
    }


    override fun setOnScrollListener(listener: HeaderAlphaListener?) { this.scrollListener = listener }

    @SuppressLint("CheckResult")
    fun showSandBoxUserGuidePopWindow(anchorView: View?, guideImg: String?, thumbUrl: String?) {
        if (anchorView == null) return
        anchorView.post {
            if (guidePopup == null) {
                val h = recyclerView.height - anchorView.height - DensityUtils.dp2px(15f)
                guidePopup = CommonPopupWindowUtils.Builder(mActivity)
                    .layout(R.layout.popup_sandbox_user_guide)
                    .size(-1, h)
                    .animStyle(R.style.AnimDown)
                    .alpha(1f)
                    .listener { weakRefContentView, _ ->
                        val tv = weakRefContentView.findViewById<TextView>(R.id.tv_skip)!!
                        val videoPlayer = weakRefContentView.findViewById<JCVideoPlayerHM2>(R.id.videoPlayer)!!
                        if (guideImg != null) {
                            // The guide video plays only when a source is given, with the
                            // thumbnail shown only if thumbUrl is non-empty.
                            videoPlayer.setUp(guideImg, 2)
                            if (!TextUtils.isEmpty(thumbUrl) && thumbUrl != null) {
                                ImageLoader.load(requireActivity(), thumbUrl, videoPlayer.thumbImageView)
                            }
                            videoPlayer.startVideo()
                        }
                        // Taps on the skip text are throttled to one per 500 ms and close the
                        // popup.
                        RxView.clicks(tv).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {  guidePopup?.dismiss() }
                    }
                    .outsideTouchable(true)
                    .build()
            }
            // Mobile auto-play is switched off each time the guide is shown.
            VideoSettings.getInstance().setMobileAutoPlay(false)
            guidePopup?.setOnDismissListener {
                JCVideoPlayer.releaseAllVideos()
                guidePopup = null
            }
            guidePopup?.showAsDropDown(anchorView)
        }
    }
}
