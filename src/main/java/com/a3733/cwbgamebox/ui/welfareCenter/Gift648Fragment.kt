/*
 * One 648 gift list page whose type, read from the arguments, selects what the request returns. It
 * pages forward by incrementing page after each successful load.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.adapter.Up648GiftBagAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameApi
import com.a3733.gamebox.bean.JBeanCardList
import com.a3733.gamebox.databinding.FragmentGift648Binding
import com.a3733.zbyxh.R

/**
 * 648 礼包的一页：type 1 热门游戏的全部 648 礼包，2 我的领取，3 我的礼包卡（分页）
 */
class Gift648Fragment : BaseVBRecyclerFragment<FragmentGift648Binding>() {

    private var type = 1
    private lateinit var adapter: Up648GiftBagAdapter

    override fun getLayoutId(): Int = R.layout.fragment_gift_648

    override fun initArguments() {
        // Falls back to 1 both when there are no arguments and when they lack the key.
        type = arguments?.getInt("type", 1) ?: 1
    }

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)
        adapter = Up648GiftBagAdapter(mActivity)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
    }

    override fun onRefresh() {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        GameApi.getInstance().requestGift648List(mActivity, type, page, object : ApiCallback<JBeanCardList>() {
            override fun onSuccess(bean: JBeanCardList) {
                // A closed page ignores the result.
                if (closed) return
                // page == 1 replaces the list, and later pages are appended. For example, a
                // refresh sets page to 1, this call replaces the list, and page then becomes 2 for
                // the next load-more.
                adapter.addItems(bean.data.list, page == 1)
                // An empty page passes false, which signals that there are no further pages.
                recyclerView.onOk(bean.data.list.isNotEmpty(), null)
                // page is incremented only on success, so a failed load retries the same page.
                page++
            }

            override fun onFailure(errCode: Int, errMsg: String?) {
                if (!closed) recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    companion object {
        fun newInstance(type: Int): Gift648Fragment {
            val fragment = Gift648Fragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }
}
