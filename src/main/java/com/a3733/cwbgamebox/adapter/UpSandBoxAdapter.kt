/*
 * Lists the apps that SandboxAppLoader loads from SandboxMagic's managed packages. While folded
 * with more than eight items, it shows only eight cells, and the eighth becomes an unfold toggle.
 * refresh() reloads the items and then calls fetchGameDetails(), which asks the game API which
 * packages match known games and attaches a game bean to each match so its row shows the update
 * button. App rows launch on click, sometimes through an update prompt. A long press opens a popup
 * to pin, delete, or start or cancel an update. The isUnfold flag is read by getItemCount,
 * getItemViewType and UnfoldHolder, and each change to it is reported through unFoldListener.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.bean.BeanApkInfo
import cn.melsavio.libraries.util.CommonPopupWindowUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.dialog.SandboxGameUpdateDialog
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.ItemSandboxBinding
import com.a3733.gamebox.download.DownloadHelper as GameDownloadHelper
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import cn.melsavio.libraries.util.ActivityUtil
import com.a3733.gamebox.api.GameApi as ApiManager
import com.a3733.cwbgamebox.utils.ViewUtil as ClickUtil
import cn.melsavio.libraries.util.DisplayUtils as DisplayUtil
import com.a3733.cwbgamebox.utils.SandboxGameManager as InstalledAppManager
import com.a3733.gamebox.api.ApiCallback as ResultListener
import com.a3733.cwbgamebox.bean.SandboxAppInfo
import com.a3733.cwbgamebox.utils.SandboxAppLoader
import com.a3733.gamebox.analytics.AppConfig as SettingsManager
import cn.melsavio.libraries.util.ToastUtil

class UpSandBoxAdapter(activity: Activity): BaseVBAdapter<SandboxAppInfo>(activity) {
    /**
     * When this is false and there are more than eight items, only eight cells are counted and the
     * last one is the unfold toggle.
     */
    var isUnfold: Boolean = false
    /**
     * Holds the most recently built long-press popup so that its own entry handlers can dismiss
     * it.
     */
    var popup: CommonPopupWindowUtils? = null
    /**
     * Receives the new fold state from toggleFold and from setIsUnfold.
     */
    var  unFoldListener: ((Boolean) -> Unit)? = null
    private val packageManager: PackageManager = activity.packageManager

    /**
     * Holder for a real app cell, used at every position except the toggle cell chosen by
     * getItemViewType.
     */
    inner class AppHolder(val binding: ItemSandboxBinding): HMBaseViewHolder(binding.root) {
        /**
         * 显示弹窗
         */
        fun showPopup(info: SandboxAppInfo, binding: ItemSandboxBinding) {
            // 操作，显示现在有什么操作
            var isShowUpdateText = "更新"
            // Only apps matched to a game by fetchGameDetails get the update entry. For those apps
            // the label switches to 取消更新 when the update button's tag is hidden.
            val hasGame = info.beanGame != null
            if (hasGame)
                if (!binding.sBoxUpdateBtn.isUpdateTagVisible) isShowUpdateText = "取消更新"

            // A new popup is built on each long press and replaces the previous reference. The
            // listener wires up the three entries of the inflated layout.
            popup = CommonPopupWindowUtils.Builder(mActivity).setView(R.layout.popup_up_sandbox_app_edit)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(1.0f)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener { view: View?, _: Int ->
                    // 置顶按钮
                    val ll_top = view!!.findViewById<View?>(R.id.ll_top)
                    ll_top?.let {
                        // throttleFirst drops repeat taps within 500 ms, so one tap pins the item
                        // only once.
                        RxView.clicks(it).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                            popup?.dismiss()

                            // 先移除再插入到首位
                            removeItem(info)
                            // Removing the item first and then inserting it at index 0 keeps it
                            // listed once. Every later position shifts, so the whole range from 0
                            // is refreshed.
                            items.add(0, info)
                            notifyItemRangeChanged(0, items.size)

                            SandboxMagic.addManagedPackage(info.packageName)
                        }
                    }

                    val ll_del = view.findViewById<View?>(R.id.ll_del)
                    ll_del?.let {
                        RxView.clicks(it).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                            popup?.dismiss()
                            // The app is uninstalled from the sandbox before its row is dropped
                            // from items.
                            SandboxMagic.uninstallAppInfo(info)
                            val state = "OK."
                            if (state != "OK.") {
                                ToastUtil.show(mActivity, info.appName + " 删除失败")
                            } else {
                                removeItem(info)
                                notifyItemRemoved(adapterPosition)
                            }
                        }
                    }

                    // The update entry is non-null asserted. It is shown only for apps that have a
                    // game bean and hidden otherwise.
                    val ll_update = view.findViewById<View>(R.id.ll_update)!!
                    if (hasGame) {
                        ll_update.visibility = View.VISIBLE
                        val tv_update = view.findViewById<TextView>(R.id.tv_update)!!
                        val iv_update = view.findViewById<ImageView>(R.id.iv_update)!!
                        tv_update.text = isShowUpdateText
                        // The icon follows the label: the update icon goes with 更新 and the
                        // no-update icon with 取消更新.
                        iv_update.setImageResource(if (isShowUpdateText == "更新") R.mipmap.ic_sandbox_app_update else R.mipmap.ic_sandbox_app_no_update)
                        RxView.clicks(ll_update).throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe {
                                // isShowUpdateText is captured when the popup is built, so the
                                // action taken matches the label the user saw.
                                if (isShowUpdateText == "更新") {
                                    ToastUtil.show(mActivity, "开始更新")
                                    binding.sBoxUpdateBtn.startUpdate()
                                } else {
                                    // Cancelling removes the download task keyed by the button's
                                    // current download info and then rebinds all rows. Both steps
                                    // are skipped when the activity is no longer valid.
                                    if (!ActivityUtil.isInvalid(mActivity)) {
                                        GameDownloadHelper.getInstance()
                                            .removeTask(binding.sBoxUpdateBtn.mDownloadInfo?.taskKey)
                                        notifyDataSetChanged()
                                    }
                                }
                                popup?.dismiss()
                            }
                    } else {
                        ll_update.visibility = View.GONE
                    }
                }
                .setOutsideTouchable(true)
                .create()

            // 显示在clContent下方，向上偏移8dp
            popup?.showAsDropDown(binding.clContent, 0, -DisplayUtil.dp2px(8f).toInt())
        }

        /**
         * 直接启动App
         */
        fun launchApp(info: SandboxAppInfo) {
            SandBoxSplashActivity.start(mActivity, info.packageName, info.appName)
        }

        /**
         * Because holders are recycled, rows without a game call release() on the update button,
         * while rows with a game re-init it with their own bean.
         */
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // 基础数据绑定
            val item = getItem(position)
            binding.ivIcon.setImageDrawable(item.icon)
            binding.tvName.text = item.appName
            binding.sBoxUpdateBtn.visibility = if (item.beanGame != null) View.VISIBLE else View.GONE
            if (item.beanGame != null) {
                // The download source is set on the game bean before the button is initialised
                // with it.
                item.beanGame!!.setDownloadFrom(1)
                binding.sBoxUpdateBtn.init(mActivity, item.beanGame)
                // Long-pressing the update button opens the same popup as long-pressing the
                // content area.
                binding.sBoxUpdateBtn.setOnLongPressListener {
                    // 显示弹窗
                    showPopup(item, binding)
                }
            } else {
                binding.sBoxUpdateBtn.release()
            }

            // 单击打开app
            RxView.clicks(binding.root)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // 拔标签判定是否显示更新
                    if (null != item.beanGame) {
                        // With no game bean, or with the tag hidden, the app launches at once.
                        // With the tag visible, SandboxGameUpdateDialog appears only when the
                        // prompt setting is on. In that dialog, confirming starts the update and
                        // declining launches the app.
                        if (binding.sBoxUpdateBtn.isUpdateTagVisible) {
                            if (SettingsManager.getInstance().isSandboxUpdatePromptEnabled()) {
                                val updateDialog = SandboxGameUpdateDialog(mActivity)
                                updateDialog.setSimpleLister {
                                    if (it) {
                                        ToastUtil.show(mActivity, "开始更新")
                                        binding.sBoxUpdateBtn.startUpdate()
                                    } else {
                                        // 直接开启虚拟化
                                        launchApp(item)
                                    }
                                }
                                updateDialog.show()
                            } else {
                                launchApp(item)
                            }
                        } else {
                            // A game with its tag hidden launches directly on click.
                            launchApp(item)
                        }
                    } else {
                        launchApp(item)
                    }
                }

            // 长按弹出PopupWindow
            binding.clContent.setOnLongClickListener {
                // isFastClick filters out rapid repeats. The listener returns true either way, so
                // the long press is always consumed.
                if (!ClickUtil.isFastClick()) {
                    showPopup(item, binding)
                }
                true
            }
        }
    }

    /**
     * Holder for the eighth cell while folded. It reuses the app item layout with a fixed icon and
     * label.
     */
    inner class UnfoldHolder(val binding: ItemSandboxBinding): HMBaseViewHolder(binding.root) {
        /**
         * 展开与收卷
         */
        fun toggleFold() {
            // Flipping the flag and then calling refresh reloads the items and refetches game
            // details. This also changes what getItemCount and getItemViewType return.
            isUnfold = !isUnfold
            refresh()

            unFoldListener?.invoke(isUnfold)
        }

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // 基础数据绑定
            binding.ivIcon.setImageResource(R.drawable.ic_my_app_unfold)
            binding.tvName.text = mActivity.getString(R.string.unfold_more)
            // 单击展开更多
            RxView.clicks(binding.root)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    toggleFold()
                }
        }
    }

    /**
     * Items are loaded as soon as the adapter is constructed.
     */
    init {
        refresh()
    }

    /**
     * 拉取全部信息
     */
    @SuppressLint("NotifyDataSetChanged")
    fun fetchGameDetails() {
        // With no items there is nothing to match, so no request is sent.
        if (items.isNullOrEmpty()) return
        // Each app is sent as its package name, version name and version code.
        val packages = mutableListOf<BeanApkInfo>()
        for (item in items) {
            packages.add(BeanApkInfo(item.packageName, item.versionName, item.versionCode))
        }
        ApiManager.getInstance().requestSandboxGameList(packages, mActivity, object : ResultListener<JBeanGameList>() {
            // On failure, the game beans already attached are left unchanged.
            override fun onFailure(errCode: Int, errMsg: String) {
                // do nothing
            }

            override fun onSuccess(bean: JBeanGameList?) {
                val gameList = bean!!.data.list

                if (!gameList.isNullOrEmpty()) {
                    // Each item's old bean is cleared before matching, so apps no longer returned
                    // lose their update button. If two games share a package name, the later one
                    // wins. For example, items A and B with a result of [B] leave A with null and
                    // B with B's game.
                    for (item in items) {
                        if (item.beanGame != null) item.beanGame = null
                        for (game in gameList) {
                            if (item.packageName == game.packageName) {
                                item.beanGame = game
                            }
                        }
                    }
                } else {
                    // An empty or null game list clears the bean on every item.
                    for (item in items) {
                        if (item.beanGame != null) item.beanGame = null
                    }
                }

                notifyDataSetChanged()
            }
        })
    }

    override fun getItemViewType(position: Int, item: SandboxAppInfo?): Int {
        // For example, 12 folded items give apps at positions 0–6 and the toggle at 7. Exactly 8
        // items show all eight apps with no toggle.
        return if (!isUnfold && items.size > 8 && position == 7) 1 else 0
    }

    override fun getItemCount(): Int {
        // The count is capped at 8 only while folded with more than eight items. Otherwise the
        // base adapter's count is used.
        return if (items.size > 8 && !isUnfold) 8 else super.getItemCount()
    }

    /**
     * Both view types inflate item_sandbox. Only the holder class differs.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (viewType == 1) UnfoldHolder(getBinding(parent, R.layout.item_sandbox))
        else AppHolder(getBinding(parent, R.layout.item_sandbox))
    }

    fun refresh() {
        // Whether the installed-app list is null or empty is passed to the loader as its third
        // argument.
        val installedPackages = InstalledAppManager.getInstance().getInstalledApps(mActivity)
        val packageNames = SandboxMagic.getManagedPackages()
        val upBoxPackages = SandboxAppLoader.Companion.load(
            packageManager,
            packageNames,
            installedPackages == null || installedPackages.size <= 0
        )
        // The loaded list is passed to addItems with true, and then fetchGameDetails attaches game
        // beans to it.
        addItems(upBoxPackages, true)

        // 填补信息
        fetchGameDetails()
    }

    /**
     * Unlike toggleFold, this does not call refresh. The listener is still told the new state.
     */
    fun setIsUnfold(isUnfold: Boolean) {
        this.isUnfold = isUnfold

        unFoldListener?.invoke(isUnfold)
    }
}
