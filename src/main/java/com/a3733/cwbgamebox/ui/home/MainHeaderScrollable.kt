/*
 * A home page reports its header alpha to the listener it is given.
 */
package com.a3733.cwbgamebox.ui.home

/**
 * 首页的一页：滚动时把顶栏该有的透明度报给主界面
 */
interface MainHeaderScrollable {
    fun setMainHeaderViewAlpha()

    fun setOnScrollListener(listener: HeaderAlphaListener?)
}
