package com.a3733.cwbgamebox.ui.home

import android.os.Bundle

import cn.melsavio.libraries.base.BasicActivity

/**
 * Up 首页：按类型的首页模块列表（UpHomeIndexFragment，extra "type"，默认 "0" 精选），带小游戏入口的页面之一，
 * 从这里启动小游戏失败时留在本页（QQMiniGameManager.isQQMiniGamePage）。它是 Up 主界面的首页 tab，
 * 这里单独作为一页，Android 可以直接打开。
 */
class UpIndexActivity : BasicActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val type = intent.getStringExtra("type") ?: "0"
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, UpHomeIndexFragment.newInstance(type, false, 0))
                .commit()
        }
    }
}
