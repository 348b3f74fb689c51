/*
 * Applies the sandbox section's unfolded state. It stores the flag on the adapter, allows app-list
 * scrolling only while unfolded, notifies any listener with the position, then resizes the
 * content.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import cn.melsavio.libraries.util.DisplayUtils as DensityUtils
import com.a3733.cwbgamebox.utils.ViewUtil as ViewMarginUtils

class SandBoxUnfoldToggle(
    private val adapter: UpIndexItemAdapter,
    private val holder: UpIndexItemAdapter.SandBoxHolder,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(unfold: Boolean) {
        adapter.sandBoxIsUnfold = unfold
        holder.binding.rvApp.setNestedScrollingEnabled(unfold)
        holder.binding.rvApp.setCanScroll(unfold)
        adapter.sandBoxUnfoldListener?.invoke(unfold, position)

        // 更新沙盒的相关高度配置
        holder.binding.llContent.layoutParams.height = if (unfold) -1 else -2
        holder.binding.ivUnfold.visibility = if (unfold) View.VISIBLE else View.GONE
        // The 10dp content margin exists only while unfolded.
        ViewMarginUtils.setContentMargin(holder.binding.llContent, if (unfold) DensityUtils.dp2px(10f) else 0)
    }
}
