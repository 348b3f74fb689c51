/*
 * Shows a category browser: one side list picks a category whose entries load page by page into a
 * two-column staggered grid, while a second list turns item clicks into routed actions. After the
 * view is built, one classify request fills both lists, selects the first item of the first group
 * and loads its first page. cateId and the inherited page counter are shared state: each selection
 * or refresh sets page to 1 before calling getCateList, and each successful response advances it.
 * Item clicks and the more button open collection screens when cateId is "0" and second-level
 * classify screens otherwise.
 */
package com.a3733.cwbgamebox.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.a3733.cwbgamebox.adapter.GiftClassifyAdapter
import com.a3733.cwbgamebox.adapter.UpCateItemAdapter
import com.a3733.cwbgamebox.bean.BeanClassify
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.UpFragmentClassifyTabBinding
import com.a3733.zbyxh.R
import com.a3733.gamebox.util.ActionRouter as ActionHelper
import com.a3733.gamebox.api.GameApi as ApiService
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.LogUtil as LogUtils
import com.a3733.gamebox.api.ApiCallback as ResultCallback

class UpClassifyHomeTabSelectFragment : BaseVBRecyclerFragment<UpFragmentClassifyTabBinding>() {
    lateinit var upCateItemAdapter: UpCateItemAdapter
    /**
     * Currently selected category id; it stays null until the classify response or a click sets
     * it, and while it is null item clicks and getCateList do nothing.
     */
    var cateId: String? = null
    lateinit var classifyAdapter: GiftClassifyAdapter
    lateinit var classifyAdapter2: GiftClassifyAdapter

    override fun getLayoutId(): Int {
        return R.layout.up_fragment_classify_tab
    }

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)

        binding.setFragment(this)

        val halfSpace = DisplayUtils.dp2px(18f)
        val localRecycleViewItemDecoration = RecycleViewItemDecoration(
            halfSpace,
            DisplayUtils.dp2px(20f),
            false
        )
        recyclerView.addItemDecoration(localRecycleViewItemDecoration)
        // Two vertical columns with staggered item heights.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        upCateItemAdapter = UpCateItemAdapter(mActivity)
        upCateItemAdapter.setOnItemClickListener { itemId ->

            val cateIds = cateId ?: return@setOnItemClickListener

            LogUtils.log(this, "$itemId-----------------$cateIds")

            // Category "0" holds collections rather than a regular classification
            if (cateIds == "0") {
                UpCollectionDetailsActivity.start(mActivity, itemId, "")
            } else {
                SecondClassifyActivity.start(mActivity, cateIds, itemId, null)
            }

        }
        recyclerView.adapter = upCateItemAdapter

        refreshLayout.setBackgroundColor(Color.WHITE)

        binding.rvClassify.layoutManager = LinearLayoutManager(activity)
        classifyAdapter = GiftClassifyAdapter(mActivity)
        binding.rvClassify.adapter = classifyAdapter
        classifyAdapter.listener = object : GiftClassifyAdapter.ItemClickListener {
            override fun onItemClick(position: Int, bean: BeanClassify.Item) {
                // Restarts paging at 1 for the newly chosen category, so the next response
                // replaces the grid rather than appending to it.
                swipeRefreshLayout.isRefreshing = true
                cateId = bean.id
                page = 1
                getCateList(cateId)
            }
        }

        binding.rvClassify2.layoutManager = LinearLayoutManager(activity)
        classifyAdapter2 = GiftClassifyAdapter(mActivity)
        classifyAdapter2.showSelect = false
        binding.rvClassify2.adapter = classifyAdapter2
        // Unlike the first list, these clicks never change the grid's category; each becomes a
        // BeanAction passed to the router.
        classifyAdapter2.listener = object : GiftClassifyAdapter.ItemClickListener {
            override fun onItemClick(position: Int, bean: BeanClassify.Item) {
                val action = BeanAction()
                // Throws if the item has no action_code.
                action.actionCode = bean.action_code!!
                action.text1 = bean.name
                action.extraId = bean.extra_id
                action.cateId = bean.cate_id
                ActionHelper.handleAction(activity, action)
            }
        }

        LogUtils.log(this, "UpClassifyHomeTabSelectFragment initView")
        ApiService.getInstance().requestClassify(activity, 1, object : ResultCallback<BeanClassify>() {
            override fun onSuccess(bean: BeanClassify?) {
                bean ?: return
                val data = bean.data ?: return

                LogUtils.logObject(data)

                // Expects at least two groups, each a BeanClassify.ItemData; a shorter list or
                // another type throws here.
                classifyAdapter.setData((data.list[0] as BeanClassify.ItemData).list)
                classifyAdapter2.setData((data.list[1] as BeanClassify.ItemData).list)

                // Defaults the selection to the first item of the first group so the grid has
                // content before any click.
                cateId = ((data.list[0] as BeanClassify.ItemData).list[0] as BeanClassify.Item).id
                page = 1
                getCateList(cateId)
            }

            override fun onFailure(errCode: Int, errMsg: String?) {
            }
        })

    }

    /**
     * Uses the same "0" split as grid item clicks, passing the current cateId, which may still be
     * null before data arrives.
     */
    fun clickMore(view: View) {
        if (cateId == "0") {
            UpCollectionActivity.start(mActivity)
        } else {
            SecondClassifyActivity.start(mActivity, cateId, null, null)
        }
    }

    /**
     * Requests page number page for the given id; isRefresh tells the adapter whether to replace
     * or append. page is only incremented on success, so a failed load retries the same page.
     */
    fun getCateList(id: String?, isRefresh: Boolean = true) {
        id ?: return
        ApiService.getInstance().requestClassifyCateList(activity, id, page, object : ResultCallback<BeanClassifyCate>() {
            override fun onSuccess(bean: BeanClassifyCate?) {
                bean ?: return
                LogUtils.logObject(bean)

                if (page == 1) {
                    scrollToTop()
                }
                // The adapter's addItems receives the isRefresh flag that getCateList was called
                // with.
                upCateItemAdapter.addItems(bean.data.list, isRefresh)
                // An empty or null list is reported as false, marking that no more data came back.
                recyclerView.onOk(!bean.data.list.isNullOrEmpty(), null)
                // For example, after page 1 loads page becomes 2, so the next onLoadMore requests
                // page 2.
                page++
            }

            override fun onFailure(errCode: Int, errMsg: String?) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    override fun onLoadMore() {
        // Keeps the current page and passes false so new items are appended.
        getCateList(cateId, false)
    }

    override fun onRefresh() {
        page = 1
        // Resets to the first page and reloads the current category, replacing the grid.
        getCateList(cateId)
    }

    companion object {
        /**
         * Puts the height and an is_full_screen flag of false into the arguments bundle; this
         * class does not read them itself.
         */
        fun newInstance(height: Int): UpClassifyHomeTabSelectFragment {
            val fragment = UpClassifyHomeTabSelectFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_full_screen", false)
            bundle.putInt("height", height)
            fragment.arguments = bundle
            return fragment
        }
    }
}
