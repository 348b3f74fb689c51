/*
 * Runs SandboxMagic.migrateAll on a new thread so that onReceive returns at once.
 */
package com.a3733.cwbgamebox.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 扩展应用发来 sqss_sandbox_migrate：把旧沙盒里的应用迁到现在的沙盒。
 */
class MigrateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Thread { SandboxMagic.migrateAll(context) }.start()
    }
}
