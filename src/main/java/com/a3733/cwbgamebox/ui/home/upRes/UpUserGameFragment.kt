/*
 * Binds its layout through BaseVBFragment and shows a fixed empty-state message.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.gamebox.databinding.FragmentUpUserGameBinding
import com.a3733.zbyxh.R

/**
 * UP 主页的“游戏”页：这位用户在玩的游戏（这里没有可读的游戏记录，显示空页）
 */
class UpUserGameFragment : BaseVBFragment<FragmentUpUserGameBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_up_user_game

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)
        // Set after super.initView, which is where binding is assigned.
        binding.tvEmpty.text = "TA还没有在玩的游戏"
    }

    companion object {
        fun newInstance(userId: String?): UpUserGameFragment {
            val fragment = UpUserGameFragment()
            // userId goes into the arguments so it survives fragment recreation; read it from the
            // arguments rather than from a constructor.
            fragment.arguments = Bundle().apply { putString("userId", userId) }
            return fragment
        }
    }
}
