/*
 * Opens a tapped game either as a mini app through QQMiniGameManager, using appId as a string, or
 * as GameDetailActivity with the item's icon view.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.tencent.qqminisdk.manager.QQMiniGameManager

class CsjsGameClick(
    private val game: BeanGame,
    private val adapter: UpIndexItemAdapter,
    private val binding: ItemUpHomeSpecialZoneBinding
) : () -> Unit {
    override fun invoke() {
        // classid is compared as a string, so only an exact "120" takes the mini-app path.
        if (game.classid == "120") {
            QQMiniGameManager.get().startMiniAppById(adapter.mActivity, game.appId.toString())
        } else {
            GameDetailActivity.start(adapter.mActivity, game, binding.ivIcon)
        }
    }
}
