/*
 * Shows a short splash for a sandboxed app, then hands off to SandboxMagic.launchApp. The package
 * name arrives as an extra, is stored by initData, and drives both the icon lookup and the delayed
 * launch; if it is null, the icon step is skipped.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.ActivitySandboxSplashBinding
import com.a3733.zbyxh.R

/**
 * 沙盒游戏的启动页：显示应用的图标和名称，随后在沙盒里启动它（用户 0）并关闭自己。
 */
class SandBoxSplashActivity : BaseVBActivity<ActivitySandboxSplashBinding>() {

    companion object {
        fun start(context: Context, packageName: String?, appName: String?) {
            val intent = Intent(context, SandBoxSplashActivity::class.java)
            intent.putExtra("package_name", packageName)
            intent.putExtra("app_name", appName)
            context.startActivity(intent)
        }
    }

    private var launchPackage: String? = null

    override fun getLayoutId(): Int = R.layout.activity_sandbox_splash

    override fun hasToolbar(): Boolean = false

    override fun initData() {
        launchPackage = intent.getStringExtra("package_name")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvName.text = intent.getStringExtra("app_name")
        launchPackage?.let {
            try {
                // getApplicationIcon throws when the package is not installed on the device
                // itself; the exception is caught, so the layout's default icon stays.
                binding.ivIcon.setImageDrawable(packageManager.getApplicationIcon(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The launch waits 800 ms so the splash is visible first, and finish then removes the
        // splash from the back stack.
        binding.root.postDelayed({
            SandboxMagic.launchApp("0", launchPackage)
            finish()
        }, 800)
    }
}
