/*
 * Paged list of one collection's games, driven by UpGameListActivity, with the collection id and
 * title taken from the extras set in start.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Intent
import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameApi
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.ActivityUpCollectionDetailsBinding
import com.a3733.zbyxh.R

/**
 * 合集详情：合集里的游戏（分页）
 */
class UpCollectionDetailsActivity : UpGameListActivity<ActivityUpCollectionDetailsBinding>() {

    override val defaultTitle = "合集详情"

    override fun getLayoutId(): Int = R.layout.activity_up_collection_details

    override fun request(callback: ApiCallback<JBeanGameList>) {
        // id is read again on every page request, and page is the shared counter that
        // UpGameListActivity resets to 1 on refresh.
        GameApi.getInstance().requestUpCollectionDetail(this, intent.getStringExtra("id"), page, callback)
    }

    companion object {
        fun start(activity: Activity, id: String?, title: String?) {
            // A null or empty title falls back to the default title.
            activity.startActivity(
                Intent(activity, UpCollectionDetailsActivity::class.java).putExtra("id", id).putExtra("title", title)
            )
        }
    }
}
