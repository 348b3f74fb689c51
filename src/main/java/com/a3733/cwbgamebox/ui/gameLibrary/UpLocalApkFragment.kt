package com.a3733.cwbgamebox.ui.gameLibrary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SandboxAppLoader
import com.a3733.gamebox.databinding.FragmentUpLocalApkBinding
import com.a3733.zbyxh.R

import java.io.File

/**
 * 添加游戏 - 本地安装包：盒子下载目录里的安装包（读得出包信息的），点"添加"装进沙盒。
 */
class UpLocalApkFragment : BaseVBRecyclerFragment<FragmentUpLocalApkBinding>() {

    companion object {
        fun newInstance(): UpLocalApkFragment = UpLocalApkFragment()
    }

    lateinit var mAdapter: UpLocalAppSelectAdapter

    override fun getLayoutId(): Int = R.layout.fragment_up_local_apk

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)
        mAdapter = UpLocalAppSelectAdapter(mActivity)
        mAdapter.setType(UpLocalAppSelectAdapter.TYPE_APK)
        mAdapter.setNoMoreTip("")
        recyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        val pm = mActivity.packageManager
        val dir = mActivity.getExternalFilesDir("download") ?: File(mActivity.filesDir, "download")
        val apks = (dir.listFiles() ?: arrayOf()).filter { it.name.endsWith(".apk") }.mapNotNull { file ->
            pm.getPackageArchiveInfo(file.absolutePath, 0)?.also {
                it.applicationInfo?.sourceDir = file.absolutePath
                it.applicationInfo?.publicSourceDir = file.absolutePath
            }
        }
        mAdapter.addItems(SandboxAppLoader.load(pm, apks, false), true)
        recyclerView.onOk(false, null)
    }

    override fun onLoadMore() {
    }
}
