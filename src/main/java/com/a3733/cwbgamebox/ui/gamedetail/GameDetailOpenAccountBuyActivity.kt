/*
 * Shows a purchase screen for the account carried in the launching Intent, prices it in platform
 * coins and submits the purchase. init fills the views from bean, converts the price to coins and
 * compares it with the user's non-bound balance. It enables the pay button only when that balance
 * covers the price, and shows a recharge link otherwise. A throttled tap on pay runs requestBuy,
 * and its PayCallback posts a bus event, opens the success screen and finishes this one. Every
 * resume after the first reruns init so the balance shown stays current.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.melsavio.libraries.widget.SimpleToolbar
import com.a3733.cwbgamebox.bean.OpenAccountBean
import com.a3733.cwbgamebox.bean.OpenAccountClassicInfo
import com.a3733.cwbgamebox.bean.OpenAccountPayResult
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBuyBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import com.a3733.gamebox.api.GameApi as ApiClient
import com.a3733.gamebox.analytics.AppConfig
import cn.melsavio.libraries.util.DisplayUtils as DensityUtil
import cn.melsavio.libraries.image.ImageLoader as GlideUtil
import cn.melsavio.libraries.util.LoadingUtil as LoadingDialogHelper
import com.a3733.gamebox.api.ApiCallback as ResponseCallback
import cn.melsavio.libraries.magic.EventTracker as RxBus
import cn.melsavio.libraries.util.TextViewUtil as TextStyleUtil
import com.a3733.gamebox.analytics.UserManager
import com.a3733.cwbgamebox.utils.ViewUtil
import com.a3733.gamebox.ui.etc.WebPageConfig
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class GameDetailOpenAccountBuyActivity : BaseVBActivity<ActivityGameDetailOpenAccountBuyBinding?>() {
    /**
     * Set only by loadIntentExtras from the "item" extra; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: OpenAccountBean
    /**
     * Lets onResume skip its first call and rerun init on each later one.
     */
    private var firstResume = true

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail_open_account_buy
    }

    override fun loadIntentExtras() {
        val intent: Intent? = this.intent
        if (intent != null) {
            // A missing extra fails the !! with a NullPointerException, and an extra of another
            // type fails the cast, so the screen cannot open without a bean.
            this.bean = (intent.getSerializableExtra("item") as OpenAccountBean?)!!
        }
    }

    /**
     * Keeps the purchased id and the activity so a successful reply can announce the id and close
     * this screen.
     */
    private class PayCallback(private val accountId: Int, private val activity: GameDetailOpenAccountBuyActivity) :
        ResponseCallback<OpenAccountPayResult>() {
        override fun onFailure(errCode: Int, errMsg: String?) {
            // On failure only the loading dialog is dismissed, so the screen stays open and the
            // user can tap pay again.
            LoadingDialogHelper.dismiss()
        }

        override fun onSuccess(bean: OpenAccountPayResult?) {
            LoadingDialogHelper.dismiss()
            if (bean == null) {
                return
            }
            // Only a positive code counts as success; zero or a negative code leaves the screen as
            // it is, and a null code throws at the !!.
            if (bean.code!! > 0) {
                // Event 10005 carries the purchased account id to bus subscribers.
                RxBus.getInstance().post(RxBusBaseMessage(10005, accountId))
                GameDetailOpenAccountBuyDoneActivity.start(activity.mActivity, bean)
                activity.finish()
            }
        }
    }

    /**
     * Opens the rules screen only when both the rule document and its description exist; otherwise
     * the tap does nothing.
     */
    private fun onRuleClick(view: View) {
        val ruleDocument: OpenAccountClassicInfo.RuleDocument? = this.bean.ruleDocument
        if (ruleDocument != null) {
            val ruleDescription: String? = ruleDocument.rule_description
            if (ruleDescription != null) GameDetailOpenAccountRuleActivity.start(this.mActivity, ruleDescription)
        }
    }

    fun requestBuy() {
        val accountId = this.bean.id
        // With no id, no dialog is shown and no request is sent.
        if (accountId != null) {
            val id: Int = accountId.toInt()
            // Shown before the call; PayCallback dismisses it on both success and failure.
            LoadingDialogHelper.show(this.mActivity)
            ApiClient.getInstance().buyOpenAccount(this.mActivity, id, PayCallback(id, this))
        }
    }

    override fun init() {
        val gameIcon: String? = this.bean.game_icon
        if (gameIcon != null) {
            GlideUtil.loadImage(this.mActivity, gameIcon, this.binding!!.ivGameIcon, R.drawable.shape_place_holder)
        }
        // Null or empty texts become "" so the views are cleared on a rerun.
        this.binding!!.tvGameName.setText(if (TextUtils.isEmpty(this.bean.game_name)) "" else this.bean.game_name)
        this.binding!!.tvServerName.setText(if (TextUtils.isEmpty(this.bean.area_text)) "" else this.bean.area_text)
        this.binding!!.tvOldPrice.setText(if (!TextUtils.isEmpty(this.bean.price)) this.bean.price else "")
        // Strikes through both the old price and its currency sign.
        TextStyleUtil.setStrikeThrough(this.binding!!.tvOldPrice)
        TextStyleUtil.setStrikeThrough(this.binding!!.yuanSign)

        val user: BeanUser? = UserManager.getInstance().getUser()
        // Stays "0" when no user is logged in.
        var coinStr: String? = "0"
        if (user != null) {
            // The bound share is added only when ptb_fake is set and is neither "0" nor "0.0",
            // e.g. ptb "100" with ptb_fake "20" shows "100 (含20个绑定)".
            if (!TextUtils.isEmpty(user.ptb_fake) &&
                user.ptb_fake != "0" &&
                user.ptb_fake != "0.0"
            ) {
                coinStr = user.ptb + " (含" + user.ptb_fake + "个绑定)"
            } else {
                coinStr = user.ptb
            }
        }

        this.binding!!.tvRemainCoin.setText(coinStr)

        try {
            val currentPrice: String? = this.bean.current_price
            val str: String? = if (currentPrice != null) {
                // The coin price is current_price times ten, written without trailing zeros or
                // exponent. For example "12.50" gives "125" and "0.5" gives "5". A value that is
                // not a number throws, and the catch below handles it.
                BigDecimal(currentPrice.trim()).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString()
            } else {
                null
            }
            this.binding!!.tvPayCoin.setText("${str}平台币")

            // Bound coins are excluded from the balance available for this payment
            val agree: Int?
            if (str != null) {
                // The sign of spendable minus price decides the button. For example, ptb 100 and
                // ptb_fake 20 against a price of 125 compares 80 with 125, gives a negative
                // result, and leaves the button disabled. A null user or a value that is not a
                // number throws here.
                agree = java.lang.Double.valueOf(user!!.ptb!!.toDouble() - user.ptb_fake!!.toDouble())
                    .compareTo(
                        str.toDouble()
                    )
            } else {
                agree = null
            }

            // A null agree, meaning there is no price, throws here; zero means the balance exactly
            // covers the price and payment is allowed.
            if (agree!! >= 0) {
                this.binding!!.tvPay.setEnabled(true)
                this.binding!!.tvPay.setText("立即支付")
                this.binding!!.tvChargeCoin.setVisibility(View.GONE)
                // The right margin is 60dp while the recharge link is gone and 9dp while it is
                // visible.
                ViewUtil.setRightMargin(this.binding!!.tvPay, DensityUtil.dp2px(60f))
            } else {
                this.binding!!.tvPay.setEnabled(false)
                this.binding!!.tvPay.setText("平台币不足")
                this.binding!!.tvChargeCoin.setVisibility(View.VISIBLE)
                ViewUtil.setRightMargin(this.binding!!.tvPay, DensityUtil.dp2px(9f))
            }
        } catch (e: Exception) {
            // Any failure in the pricing block is only logged, so the note and both click handlers
            // below are still set up.
            e.printStackTrace()
        }

        this.binding!!.tvNote.setText(this.bean.ruleDocument?.buying_remarks)

        // throttleFirst passes the first tap and drops others within 500 ms, so a double tap sends
        // one purchase request.
        RxView.clicks(this.binding!!.tvPay).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(object :
            Consumer<Any?> {
            override fun accept(o: Any?) {
                this@GameDetailOpenAccountBuyActivity.requestBuy()
            }
        })

        RxView.clicks(this.binding!!.tvChargeCoin).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Any?> {
                override fun accept(o: Any?) {
                    // Opens the coin details page in the in-app web view, titled from
                    // platform_currency_details.
                    val url: String? = AppConfig.getInstance().getCoinDetailUrl()
                    WebViewActivity.start(
                        this@GameDetailOpenAccountBuyActivity.mActivity, url, WebViewActivity.PageParams(
                            this@GameDetailOpenAccountBuyActivity.getString(R.string.platform_currency_details),
                            WebPageConfig.Defaults.create()
                        ), true
                    )
                }
            })
    }

    override fun initToolbar() {
        super.initToolbar()
        val simpleToolbar: SimpleToolbar? = this.toolbar
        if (simpleToolbar != null) simpleToolbar.setTextTitle("购买开局号")
        this.setToolbarLineViewVisibility(View.GONE)
        // The right-hand title opens the rules through onRuleClick.
        this.toolbar.setTextRightTitle("规则").setRightTitleColor(R.color.colorPrimary)
        this.toolbar.setRightTitleClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@GameDetailOpenAccountBuyActivity.onRuleClick(view)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.afterCreate()
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows the initial init(); later ones refresh the balance
        if (this.firstResume) {
            this.firstResume = false
        } else {
            this.init()
        }
    }

    companion object {
        /**
         * A null bean is accepted here but makes loadIntentExtras throw when the screen opens.
         */
        fun start(activity: Activity, bean: OpenAccountBean?) {
            val intent: Intent = Intent(activity, GameDetailOpenAccountBuyActivity::class.java)
            intent.putExtra("item", bean)
            activity.startActivity(intent)
        }
    }
}
