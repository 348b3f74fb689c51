package com.a3733.cwbgamebox.utils

/**
 * 交给沙盒引擎的宿主上下文配置（引擎在 attachBaseContext 时接管上下文）。
 */
class BaseContextHook
