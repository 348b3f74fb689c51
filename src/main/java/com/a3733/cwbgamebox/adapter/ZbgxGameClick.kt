/*
 * Opens the detail screen for the game of a possibly null update item, passing the item's icon
 * view. A null update passes a null game.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanUpBigUpdate
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.ui.game.GameDetailActivity

class ZbgxGameClick(
    private val adapter: UpIndexItemAdapter,
    private val update: BeanUpBigUpdate?,
    private val binding: ItemUpHomeUpdateBinding
) : () -> Unit {
    override fun invoke() {
        GameDetailActivity.start(adapter.mActivity, update?.game, binding.ivIcon)
    }
}
