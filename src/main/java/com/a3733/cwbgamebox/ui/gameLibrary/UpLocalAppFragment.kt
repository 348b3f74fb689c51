/*
 * The two add-game pages share LocalPackagesFragment, which builds a four-column grid and fills it
 * in one pass on refresh; each subclass supplies only its layout and loadPackages. Paging is off,
 * so every package is loaded at once and onLoadMore does nothing.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SandboxAppLoader
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.FragmentUpLocalAppBinding
import com.a3733.zbyxh.R

/**
 * 添加游戏 - 已安装应用：手机上用户自己装的应用（系统应用和本应用除外，只留沙盒能跑的架构），点"添加"装进沙盒。
 */
class UpLocalAppFragment : LocalPackagesFragment<FragmentUpLocalAppBinding>(UpLocalAppSelectAdapter.TYPE_APP) {

    companion object {
        fun newInstance(): UpLocalAppFragment = UpLocalAppFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_up_local_app

    override fun loadPackages(pm: PackageManager): List<PackageInfo> = pm.getInstalledPackages(0).filter {
        val app = it.applicationInfo
        // Kotlin's infix and binds tighter than ==, so this masks the FLAG_SYSTEM bit. A system
        // app has that bit set, so the masked value is nonzero and the app is dropped.
        app != null && app.flags and ApplicationInfo.FLAG_SYSTEM == 0
            && it.packageName != mActivity.packageName && SandboxMagic.isSupportedAbi(app)
    }
}

/**
 * 添加游戏的一页：一格一个可添加的包（UpLocalAppSelectAdapter 的 type），刷新时重读。
 */
abstract class LocalPackagesFragment<T : ViewDataBinding>(private val type: Int) : BaseVBRecyclerFragment<T>() {

    lateinit var mAdapter: UpLocalAppSelectAdapter

    abstract fun loadPackages(pm: PackageManager): List<PackageInfo>

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)
        mAdapter = UpLocalAppSelectAdapter(mActivity)
        mAdapter.setType(type)
        // An empty tip hides the end-of-list text for a list that is never paged.
        mAdapter.setNoMoreTip("")
        recyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.adapter = mAdapter
    }

    override fun onRefresh() {
        val pm = mActivity.packageManager
        // Reloads everything and passes true so the adapter replaces the old items; onOk(false,
        // null) then tells the list there are no more pages.
        mAdapter.addItems(SandboxAppLoader.load(pm, loadPackages(pm), false), true)
        recyclerView.onOk(false, null)
    }

    override fun onLoadMore() {
    }
}
