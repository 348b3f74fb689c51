/*
 * Base class for paged game lists: subclasses supply defaultTitle and request, and this class owns
 * the adapter and the refresh and load-more flow. Every page goes through request with the same
 * callback, so a success hands the list to showPage and a failure passes to the list's error
 * state.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.adapter.GameListAdapter
import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.bean.JBeanGameList

/**
 * 游戏列表页（分页）：标题来自 intent 的 title，没有时用 defaultTitle；每页由 request 取
 */
abstract class UpGameListActivity<T : ViewDataBinding> : BaseVBRecyclerActivity<T>() {

    private lateinit var adapter: GameListAdapter

    abstract val defaultTitle: String

    abstract fun request(callback: ApiCallback<JBeanGameList>)

    override fun initToolbar(toolbar: Toolbar) {
        val title = intent.getStringExtra("title")
        // isNullOrEmpty also catches an empty extra, so "" still shows defaultTitle.
        toolbar.title = if (title.isNullOrEmpty()) defaultTitle else title
        super.initToolbar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GameListAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun onRefresh() {
        // Resetting page to 1 before loading makes a refresh fetch the first page again through
        // the same path that load-more uses.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        request(object : ApiCallback<JBeanGameList>() {
            override fun onSuccess(bean: JBeanGameList) {
                showPage(adapter, bean.data.list)
            }

            override fun onFailure(errCode: Int, errMsg: String?) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }
}
