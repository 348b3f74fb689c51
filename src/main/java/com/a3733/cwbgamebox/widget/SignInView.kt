/*
 * Horizontal row of game titles, one equal-width TextView each. setData rebuilds the row and
 * selects the first title. Tapping any title selects it and passes its bean to onSelect.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.a3733.gamebox.bean.BeanWelfareCenter

/**
 * 游戏签到：一排游戏名，点一个就选中它并回调；设置数据时先选中第一个（空列表回调 null）
 */
class SignInView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(list: List<BeanWelfareCenter.SignInBean>?, onSelect: (BeanWelfareCenter.SignInBean?) -> Unit) {
        removeAllViews()
        val beans = list ?: emptyList()
        beans.forEach { bean ->
            val tv = TextView(context)
            tv.text = bean.game_title
            tv.gravity = Gravity.CENTER
            // The padding is in raw pixels, not dp.
            tv.setPadding(20, 10, 20, 10)
            tv.setOnClickListener {
                select(tv)
                onSelect(bean)
            }
            addView(tv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        if (childCount > 0) select(getChildAt(0) as TextView)
        // onSelect always runs once here, with the first bean, or with null for an empty or null
        // list.
        onSelect(beans.firstOrNull())
    }

    private fun select(selected: TextView) {
        for (i in 0 until childCount) {
            val tv = getChildAt(i) as TextView
            // Exactly one child is selected and turns orange; all the others turn grey.
            tv.isSelected = tv === selected
            tv.setTextColor(if (tv === selected) Color.parseColor("#F05F29") else Color.parseColor("#666666"))
        }
    }
}
