/*
 * Paged game list for a category, built on UpGameListActivity; only the layout, the default title
 * and the request differ.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Intent
import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameApi
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.ActivitySecondClassifyBinding
import com.a3733.zbyxh.R

/**
 * 二级分类：分类 cateId 下条目 itemId 的游戏（分页）；没有条目时是整个分类
 */
class SecondClassifyActivity : UpGameListActivity<ActivitySecondClassifyBinding>() {

    override val defaultTitle = "分类"

    override fun getLayoutId(): Int = R.layout.activity_second_classify

    override fun request(callback: ApiCallback<JBeanGameList>) {
        // itemId takes priority: start(activity, "5", null, t) stores a null itemId,
        // getStringExtra returns null, and the request falls back to "5".
        val type = intent.getStringExtra("itemId") ?: intent.getStringExtra("cateId")
        GameApi.getInstance().getGamesByCate(type, "0", "0", page, this, callback)
    }

    companion object {
        fun start(activity: Activity, cateId: String?, itemId: String?, title: String?) {
            // Any of these extras may be null, and a null or empty title falls back to
            // defaultTitle.
            activity.startActivity(
                Intent(activity, SecondClassifyActivity::class.java)
                    .putExtra("cateId", cateId).putExtra("itemId", itemId).putExtra("title", title)
            )
        }
    }
}
