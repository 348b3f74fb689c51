/*
 * Shows a paged, sortable list of collections fetched from the API, with an add button that opens
 * login or the add-collection screen. The sort order comes from the "order" argument set by
 * newInstance and can be switched later through changeData, which restarts at page 1. onRefresh
 * and onLoadMore both call getCollections, and each non-null response fills the adapter and moves
 * page forward. Three bus subscriptions made in onViewCreated reload the list on user change or
 * logout, or update the collect state of matching rows, and are disposed in onDestroyView.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.a3733.cwbgamebox.adapter.MoreCollectAdapter as UpCollectionListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.FragmentUpCollectionListBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.collect.AddCollectionActivity
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import com.a3733.gamebox.analytics.UserManager as AccountHelper
import com.a3733.gamebox.api.GameApi as ApiClient
import com.a3733.gamebox.api.ApiCallback as ResultCallback
import cn.melsavio.libraries.magic.EventTracker as RxBus

open class UpCollectionListFragment : BaseVBRecyclerFragment<FragmentUpCollectionListBinding>() {

    lateinit var mAdapter: UpCollectionListAdapter
    /**
     * Starts as "0" and is replaced by the "order" argument when arguments exist, so it can become
     * null if that key is absent.
     */
    var sortType: String? = "0"
    /**
     * These handles are set in initRxBus and released in onDestroyView; being lateinit, they must
     * be assigned before onDestroyView runs.
     */
    lateinit var subscribe: Disposable
    lateinit var subscribe1: Disposable
    lateinit var subscribe2: Disposable

    companion object {
        fun newInstance(type: String?) : UpCollectionListFragment {
            val args = Bundle()
            args.putString("order", type)
            val fragment = UpCollectionListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_collection_list
    }

    override fun onViewCreated(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, container, savedInstanceState)
        arguments?.let {
            sortType = it.getString("order")
        }
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRxBus()
        initViews()
    }

    fun initViews() {
        mAdapter = UpCollectionListAdapter(mActivity)
        recyclerView.setAutoScrollToTop(false)
        recyclerView.itemAnimator = null //移除item动画效果
        recyclerView.adapter = mAdapter
        // throttleFirst keeps the first click and drops further clicks for 1000 ms, so a quick
        // double tap opens only one screen.
        RxView.clicks(binding.ivAdd)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!AccountHelper.getInstance().isLogin()) {
                    LoginActivity.startForResult(mActivity)
                } else {
                    AddCollectionActivity.start(context)
                }
            }
    }

    override fun onRefresh() {
        // Resetting page makes the next response replace the list instead of appending to it.
        page = 1
        getCollections()
    }

    override fun onLoadMore() {
        getCollections()
    }

    /**
     * The order already shown is ignored, so no reload is started for it.
     */
    fun changeData(sortType: String) {
        if (sortType == this.sortType) return
        this.sortType = sortType
        // The spinner is turned on by hand because this reload is started in code, not by a swipe.
        swipeRefreshLayout?.isRefreshing = true
        onRefresh()
    }

    open fun getCollections() {
        ApiClient.getInstance().requestUpCollections(mActivity, page, sortType, object :ResultCallback<BeanHomeCollectIndex>(){
            override fun onOk(bean: BeanHomeCollectIndex?) {
                if (bean == null) {
                    // A null body is reported to the list as a failure with code 0 and an empty
                    // message, and page is not advanced.
                    recyclerView?.onNg(0, "")
                    return
                }
                val index = bean.getData()
                val list = index?.list
                // The flag is true only for page 1, so a refresh replaces old rows while later
                // pages are appended, e.g. page 2 adds its rows after page 1's.
                mAdapter.addItems(list, page == 1)
                // Passes whether this page returned any items.
                recyclerView?.onOk(list != null && list.isNotEmpty(), null)
                // Page moves forward only after a non-null response, so a failed request asks for
                // the same page again.
                page++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView?.onNg(errCode, errMsg)
            }

        })
    }

    fun initRxBus() {
        subscribe = RxBus.getInstance()
            .toObservable(AccountHelper.UserChangeEvent::class.java)
            .subscribe { onRefresh() }
        subscribe1 = RxBus.getInstance()
            .toObservable(LogoutEvent::class.java)
            .subscribe { onRefresh() }
        subscribe2 = RxBus.getInstance()
            .toObservable(BeanHomeCollect::class.java)
            .subscribe { event ->
                // 同步收藏状态到列表中相同 id 的条目
                mAdapter.items?.forEachIndexed { index, item ->
                    if (item.id == event.id) {
                        // Every row with the event's id gets both fields copied, and only that row
                        // is redrawn.
                        item.collect = event.collect
                        item.collects = event.collects
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        RxBus.dispose(subscribe)
        RxBus.dispose(subscribe1)
        RxBus.dispose(subscribe2)
    }

}
