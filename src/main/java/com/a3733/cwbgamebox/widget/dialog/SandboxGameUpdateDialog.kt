/*
 * Both buttons go through choose, which closes the dialog and then passes the choice to the one
 * listener kept from setSimpleLister. With no listener set, a tap only closes the dialog.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window

import com.a3733.gamebox.databinding.DialogSandboxGameUpdateBinding

/**
 * 沙盒游戏有新版本时的询问：更新（true）或直接启动（false），选完即关。
 */
class SandboxGameUpdateDialog(activity: Activity) : Dialog(activity) {

    private var listener: ((Boolean) -> Unit)? = null
    private val binding = DialogSandboxGameUpdateBinding.inflate(LayoutInflater.from(activity))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // With a transparent window background, the layout's own background shows instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvUpdate.setOnClickListener { choose(true) }
        binding.tvLaunch.setOnClickListener { choose(false) }
    }

    fun setSimpleLister(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    private fun choose(update: Boolean) {
        dismiss()
        listener?.invoke(update)
    }
}
