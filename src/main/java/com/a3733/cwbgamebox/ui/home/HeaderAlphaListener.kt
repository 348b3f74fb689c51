package com.a3733.cwbgamebox.ui.home

/**
 * 首页顶栏的透明度：0 完全透明（列表在顶部），1 不透明（滚过顶部区域的高度）
 */
fun interface HeaderAlphaListener {
    fun onAlphaChanged(alpha: Float)
}
