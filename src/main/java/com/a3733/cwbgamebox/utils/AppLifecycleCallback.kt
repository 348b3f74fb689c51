package com.a3733.cwbgamebox.utils

/**
 * 交给沙盒引擎的应用生命周期回调（沙盒里的应用启动前后由引擎调用）。
 */
class AppLifecycleCallback
