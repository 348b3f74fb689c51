/*
 * Hosts UpHomeIndexFragment directly in android.R.id.content, with no layout of its own.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle

import cn.melsavio.libraries.base.BasicActivity

/**
 * Up 首页：精选（类型 "0"）的首页模块列表 UpHomeIndexFragment，带小游戏入口的页面之一，
 * 从这里启动小游戏失败时留在本页（QQMiniGameManager.isQQMiniGamePage）。它是 Up 主界面的首页 tab，
 * 这里单独作为一页，Android 可以直接打开。
 */
class UpIndexActivity : BasicActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because the FragmentManager restores the fragment, so it is never
        // added twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, UpHomeIndexFragment.newInstance("0", false, 0))
                .commit()
        }
    }
}
