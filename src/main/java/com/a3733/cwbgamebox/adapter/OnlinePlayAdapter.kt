/*
 * Shows a row of ten game slots, with a placeholder icon for any slot that has no game, and
 * chooses at tap time how to start the tapped game. A classid of "120" always goes through
 * QQMiniGameManager. Otherwise, when type is 0, an H5 game opens in a full-screen web view, and an
 * installed local game is launched by package name; logins, paid games and missing installs are
 * handled along the way. Any other type sends every non-mini-program game to the detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemOnlinePlayBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qqminisdk.manager.QQMiniGameManager
import java.util.concurrent.TimeUnit
import com.a3733.gamebox.analytics.AppConfig
import com.a3733.gamebox.util.AppLauncher
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.PackageUtil as InstallChecker
import com.a3733.gamebox.analytics.UserManager

class OnlinePlayAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    /**
     * 0 enables the direct H5 and local launch paths in the click handler; any other value, set
     * through the second constructor, routes ordinary games to the detail screen.
     */
    var type = 0

    constructor(activity: Activity, type: Int) : this(activity) {
        this.type = type
    }

    // 固定显示 10 个位置，空位显示占位图
    override fun getItemCount(): Int = 10

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        ItemHolder(getBinding(parent, R.layout.item_online_play))

    inner class ItemHolder(
        val binding: ItemOnlinePlayBinding
    ) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            // A null bean marks an empty slot: it gets the placeholder drawable, and the tap
            // handler below does nothing for it.
            if (bean == null) {
                binding.ivIcon.setImageResource(R.drawable.ic_up_home_recently_play_list_placeholder)
            } else {
                ImageLoader.loadRounded(
                    mActivity,
                    bean.titlepic,
                    binding.ivIcon, 8f, 0
                )
            }

            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Empty slots have no bean, so a tap on them is ignored.
                    bean?.let { game ->
                        if ("120" == game.classid) { // 小程序游戏
                            // Checked before type, so mini-program games open this way in every
                            // mode; return@let skips all the branches that follow.
                            QQMiniGameManager.get().startMiniAppById(mActivity, game.appId.toString())
                            return@let
                        }

                        if (type == 0) {
                            val h5Url = game.h5Url
                            // A non-empty h5Url picks the H5 path over the local-app path;
                            // TextUtils.isEmpty treats both null and "" as empty.
                            if (!TextUtils.isEmpty(h5Url)) { // H5 游戏
                                // A logged-out user is sent to login, and this tap does nothing
                                // more; the game is not opened afterwards by this handler.
                                if (!UserManager.getInstance().isLoggedIn()) {
                                    LoginActivity.startForResult(mActivity)
                                    return@subscribe
                                }
                                // The web view opens only when play mode is 0 and the game needs
                                // no payment; any other play mode, or a paid game, goes to the
                                // detail screen. A screenOrientation of 1 becomes the boolean
                                // passed to the web view.
                                if (AppConfig.getInstance().getPlayMode() == 0 && !game.isNeedPay) { // 免费试玩
                                    FullScreenWebViewActivity.start(mActivity, h5Url, game.screenOrientation == 1, game.title)
                                } else {
                                    GameDetailActivity.start(mActivity, game, binding.ivIcon)
                                }
                            } else { // 本地游戏
                                // If the package is not installed, the detail screen opens;
                                // otherwise the installed app is launched directly by its package
                                // name.
                                if (!InstallChecker.isInstalled(mActivity, game.packageName)) {
                                    GameDetailActivity.start(mActivity, game, binding.ivIcon)
                                } else {
                                    AppLauncher.launch(mActivity, game.packageName)
                                }
                            }
                        } else {
                            GameDetailActivity.start(mActivity, game, binding.ivIcon)
                        }
                    }
                }
        }
    }
}
