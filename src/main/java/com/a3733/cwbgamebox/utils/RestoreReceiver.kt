/*
 * Adds the intent's packageName extra to SandboxMagic's managed packages; a broadcast without that
 * extra changes nothing.
 */
package com.a3733.cwbgamebox.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 扩展应用发来 sqss_sandbox_restore：把它带回的包名重新记入沙盒应用列表。
 */
class RestoreReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.getStringExtra("packageName")?.let { SandboxMagic.addManagedPackage(it) }
    }
}
