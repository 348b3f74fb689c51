/*
 * Shows the 648 gift page: two pager tabs backed by Gift648Fragment types 1 and 2, plus a type 3
 * fragment in a separate container. onCreate builds the tabs first. A single request then fills
 * the claim ticker, today's count, the header images and the background colour. It also stores the
 * rule text that the toolbar's rules button shows, and until that request succeeds the button does
 * nothing.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View

import cn.melsavio.libraries.base.HMFragmentPagerAdapter

import com.a3733.cwbgamebox.bean.BeanGift648Log
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.databinding.ActivityGift648Binding
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.a3733.zbyxh.R

import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameApi as ApiManager
import com.blankj.utilcode.util.FragmentUtils as FragmentHelper
import cn.melsavio.libraries.image.ImageLoader as ImageHelper

class Gift648Activity : BaseVBTabActivity<ActivityGift648Binding>() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, Gift648Activity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Null until requestGiftLog succeeds, and null again if a later response lacks rule_text;
     * while null, a tap on rules shows no dialog.
     */
    var ruleText: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_gift_648

    override fun initData() {
       
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText(getString(R.string.gift_648))
        setToolbarLineViewVisibility(View.GONE)
        initToolbarStyle()
        toolbar?.apply {
            tv_right_title?.visibility = View.VISIBLE
            tv_right_title?.text = getString(R.string.rules)
            setRightTitleColor(R.color.text_999)
            setRightTitleClickListener { v ->
                showRulesDialog(v)
            }
        }
    }

    private fun showRulesDialog(v: View) {
        ruleText?.let {
            val commonDialog = CommonDialog(mActivity).apply {
                setMsg(it)
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setTitle(getString(R.string.activity_rules))
                setMsgGravity(Gravity.START)
                setPositiveBtnBg(R.drawable.shape_orange_radius16)
            }
            commonDialog.show()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vst.setTextStyle( 10f, 0, getColor(R.color.white))
        binding.viewPager.setBackground(null)
        binding.viewPager.setNoScroll(false)
        setupPagerAdapter()
        requestGiftLog()
    }

    fun requestGiftLog() {
        val bmp = ApiManager.getInstance()
        bmp.requestGift648Log(mActivity, object : ApiCallback<BeanGift648Log>() {
            override fun onSuccess(bean: BeanGift648Log?) {
                ruleText = bean?.data?.rule_text
                // If the response or its data is null the text reads 今日已有null人领; with num=12 it
                // reads 今日已有12人领.
                binding.tvNumber.text = "今日已有${bean?.data?.num}人领"
                val hmrvlView: MutableList<String> = ArrayList<String>()
                // Both colours go into the markup verbatim, so a missing value writes the word
                // null into the color attribute.
                val gameColor = bean?.data?.configs?.get_game_color
                val timeColor = bean?.data?.configs?.get_time_color
                bean?.data?.list?.let {
                    for (item in it) {
                        // Example: with gameColor #ff0000, timeColor #999999, nickname A and game
                        // B, the line is <font color=#ff0000>A</font><font color=#999999> 领取了
                        // </font><font color=#ff0000>B</font> <font color=#999999>648充值卡</font>.
                        val textContent = String.format(
                            "<font color=${gameColor}>%s</font><font color=${timeColor}> 领取了 </font><font color=${gameColor}>%s</font> <font color=${timeColor}>%s</font>",
                            item.nickname,
                            item.game_title,
                            "648充值卡"
                        )
                        hmrvlView.add(textContent)
                    }

                }
                // A null list still sets an empty list on the ticker.
                binding.vst.setTextList(hmrvlView)

                bean?.data?.configs?.titleimg?.let {
                    ImageHelper.loadImage(mActivity, it, binding.ivTopBg)
                }
                bean?.data?.configs?.bg_color?.let {
                    // parseColor throws on text it cannot read, such as blue2; runCatching turns
                    // that into null, so the layout keeps its current background.
                    runCatching { Color.parseColor(it) }.getOrNull()?.let { color ->
                        binding.llContent.setBackgroundColor(color)
                    }
                }
                bean?.data?.configs?.get_img?.let {
                    ImageHelper.loadImage(mActivity, it, binding.ivMask)
                }
            }

            // Failures are ignored: the views keep their layout defaults and ruleText keeps its
            // previous value.
            override fun onError(errCode: Int, errMsg: String?) {

            }
        })
    }

    fun setupPagerAdapter() {
        mPagerAdapter = HMFragmentPagerAdapter(supportFragmentManager).apply {
            // Tab order follows addItem order: index 0 is type 1 under popular_games, and index 1
            // is type 2 under my_claim.
            val popFragment = Gift648Fragment.newInstance(type = 1)
            addItem(popFragment, getString(R.string.popular_games))
            val mineFragment = Gift648Fragment.newInstance(type = 2)
            addItem(mineFragment, getString(R.string.my_claim))
        }
        // Runs only after mPagerAdapter holds both pages.
        initTabs()
        val myCardFragment = Gift648Fragment.newInstance(type = 3)
        // The type 3 fragment lives outside the pager; replace swaps out whatever already occupies
        // container fl.
        FragmentHelper.replace(supportFragmentManager, myCardFragment, R.id.fl)
    }
}
