package com.a3733.cwbgamebox.ui.home

import android.app.Activity

/**
 * Up 游戏列表页：带小游戏入口的页面之一，从这里启动小游戏失败时留在本页（QQMiniGameManager.isQQMiniGamePage）。
 * 页面内容随 Up 首页一起加入，这里只是能打开的空页。
 */
class UpGameListActivity : Activity()
