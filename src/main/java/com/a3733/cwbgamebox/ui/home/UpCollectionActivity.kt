/*
 * Hosts UpCollectionListFragment in the fl container under a fixed toolbar title.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivityUpCollectionBinding
import com.a3733.zbyxh.R

/**
 * UP 合集：合集列表（UpCollectionListFragment，默认排序）
 */
class UpCollectionActivity : BaseVBActivity<ActivityUpCollectionBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_up_collection

    override fun initToolbar(toolbar: Toolbar) {
        // Set before super.initToolbar so the base setup sees the title.
        toolbar.title = "UP合集"
        super.initToolbar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores it, and replacing it again would throw away the restored instance and its
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl, UpCollectionListFragment.newInstance("0"))
                .commit()
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UpCollectionActivity::class.java))
        }
    }
}
