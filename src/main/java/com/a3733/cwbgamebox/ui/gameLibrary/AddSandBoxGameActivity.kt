/*
 * Shows a two-tab screen for adding games, with installed apps in the first tab and local APK
 * files in the second. onCreate adds both pages to the pager adapter and then calls setupTabs.
 * setupTabs styles every tab once, with the first tab marked as selected, and then attaches a
 * listener that restyles tabs as the selection changes.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.databinding.ActivityAddSandboxGameBinding
import com.a3733.zbyxh.R
import com.google.android.material.tabs.TabLayout

class AddSandBoxGameActivity : BaseVBTabActivity<ActivityAddSandboxGameBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddSandBoxGameActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_add_sandbox_game

    override fun init() {

    }

    override fun setupTabs() {
        super.setupTabs()
        // Styles one tab for each page the adapter holds, so pages must be added before this runs,
        // as onCreate does; tab 0 starts with the selected style.
        for (i in 0 until pagerAdapter.count) {
            updateTabStyle(tabLayout.getTabAt(i), i == 0)
        }
        // Keeps styles in step with selection: the selected tab is 20sp and bold, the deselected
        // one goes back to 16sp regular, and reselecting changes nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    // Selected tabs get a larger, bold title
    fun updateTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab != null) {
            // The custom view is inflated once per tab and reused on later calls; the text is
            // found by android.R.id.text1, and if that id is absent the style change is silently
            // skipped.
            if (tab.customView == null) {
                tab.setCustomView(R.layout.layout_tab_text)
            }
            val textView: TextView? = tab.customView?.findViewById(android.R.id.text1)
            textView?.textSize = if (isSelect) 20f else 16f
            textView?.paint?.isFakeBoldText = isSelect
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("添加游戏")
        setupToolbarExtras()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tab order follows add order, so installed apps is index 0; setupTabs must come after
        // both adds.
        pagerAdapter.addItem(UpLocalAppFragment.newInstance(), getString(R.string.installed_apps))
        pagerAdapter.addItem(UpLocalApkFragment.newInstance(), getString(R.string.local_apk))
        setupTabs()
    }

}
