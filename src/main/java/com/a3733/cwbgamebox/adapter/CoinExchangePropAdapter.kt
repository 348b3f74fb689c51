/*
 * Lists the coin-priced cards for one game, folded to at most three rows, and runs the claim flow
 * when a row's exchange button is tapped. exchangeCard checks SVIP status, then the game's downA
 * field and install state, and asks the server for the user's sub-accounts of beanGame.
 * chooseAccount then either claims with the only account through fetchCard or opens
 * XiaohaoGiftCardDialog so the user can pick one. Each path ends in a card pass dialog or in
 * handleExchangeError, and webUrl is used by the earn-coins action offered when coins run short.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGetCardNumber
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.databinding.ItemCoinExchangePropBinding
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import com.a3733.gamebox.util.ActionRouter as ActionHandler
import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameApi as ApiClient
import cn.melsavio.libraries.util.PackageUtil as AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.a3733.gamebox.widget.dialog.DialogManager
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.LoadingUtil as LoadingHelper
import cn.melsavio.libraries.util.ToastUtil as ToastUtils
import com.a3733.gamebox.analytics.UserManager

class CoinExchangePropAdapter(
    activity: Activity,
    webUrl: String?
) : BaseVBAdapter<BeanCard>(activity) {
    /**
     * Set from outside, since the adapter never assigns it. A null game passes a null id and
     * package name into the requests and checks below.
     */
    var beanGame: BeanGame? = null
    /**
     * Assigned only when chooseAccount gets more than one account, so the confirm button in the
     * error dialog can close the picker.
     */
    var mDialog: XiaohaoGiftCardDialog? = null
    /**
     * Starts folded. Only setExpand changes it, and getItemCount reads it.
     */
    private var expanded = false
    val webUrl = webUrl

    inner class PropGameHolder(val binding: ItemCoinExchangePropBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult", "NotifyDataSetChanged", "SetTextI18n")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            ImageLoader.loadImage(mActivity, item.titlepic, binding.ivIcon)
            binding.tvTitle.text = item.title
            // need_gold is placed inside HTML markup so the number renders in a highlighted colour
            // between the two text parts.
            binding.tvConsumeCoin.text = Html.fromHtml("消耗<font color=#FF6B69>${item.need_gold}</font>金币")
            binding.tvLimitCount.text = item.redeem_num_text
            // The limit line is hidden only when redeem_num is exactly the string "0". Any other
            // value, including null, shows it.
            binding.tvLimitCount.visibility = if (item.redeem_num == "0") View.GONE else View.VISIBLE

            // throttleFirst passes the first tap and drops any further taps in the next 500 ms.
            RxView.clicks(binding.tvExchange)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    exchangeCard(item)
                }
        }
    }

    // When collapsed, at most three items are shown
    override fun getItemCount(): Int {
        // Example: with 5 items folded, 3 rows show; with 2 items, both show; when expanded, the
        // full count comes from the base class.
        return if (!expanded) {
            if (mData.size <= 3) mData.size else 3
        } else super.getItemCount()
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return PropGameHolder(getBinding(parent, R.layout.item_coin_exchange_prop) as ItemCoinExchangePropBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setExpand() {
        // A full refresh is used because the row count jumps between 3 and the whole list, for
        // example from 3 to 8.
        expanded = !expanded
        notifyDataSetChanged()
    }

    fun exchangeCard(card: BeanCard?) {
        // A null user skips the SVIP prompt and goes straight on to the account request.
        val user = UserManager.getInstance().getUser()
        // A logged-in user without SVIP is asked to upgrade first
        if (user != null && !user.isSvip) {
            DialogManager.getInstance().showSvipDialog(mActivity, 2, null, "")
            return
        }
        // An empty or null downA, including a null beanGame, skips the install check. Otherwise
        // the package must be installed first. Both branches send the same account request and
        // handle the result the same way.
        if (TextUtils.isEmpty(beanGame?.downA)) {
            LoadingHelper.show(mActivity)
            ApiClient.getInstance().getXiaoHaoAccounts(mActivity, beanGame?.id, object : ApiCallback<JBeanXiaoHaoChooseAccount?>() {
                override fun onFail(errCode: Int, errMsg: String?) {
                    // A failed account request only hides the loading view and shows no message.
                    LoadingHelper.dismiss()
                }

                override fun onSuccess(bean: JBeanXiaoHaoChooseAccount?) {
                    LoadingHelper.dismiss()
                    if (bean != null) {
                        val data = bean.data
                        if (data != null) {
                            // With no sub-accounts the card cannot be claimed, so the user is sent
                            // to the download dialog. A null bean or data just ends after the
                            // loading view closes.
                            if (data.list == null || data.list.isEmpty()) {
                                ToastUtils.show(mActivity, "该游戏没有小号")
                                DialogManager.getInstance().showDownloadGameDialog(mActivity, 1, beanGame)
                            } else {
                                chooseAccount(card, data.list)
                            }
                        }
                    }
                }
            })
        } else {
            // The game has to be installed before the card can be claimed
            if (!AppUtils.isAppInstalled(mActivity, beanGame?.packageName)) {
                ToastUtils.show(mActivity, "使用需登录游戏，领取前请先下载安装～")
                DialogManager.getInstance().showDownloadGameDialog(mActivity, 2, beanGame)
                return
            }
            LoadingHelper.show(mActivity)
            ApiClient.getInstance().getXiaoHaoAccounts(mActivity, beanGame?.id, object : ApiCallback<JBeanXiaoHaoChooseAccount?>() {
                override fun onFail(errCode: Int, errMsg: String?) {
                    LoadingHelper.dismiss()
                }

                override fun onSuccess(bean: JBeanXiaoHaoChooseAccount?) {
                    LoadingHelper.dismiss()
                    if (bean != null) {
                        val data = bean.data
                        if (data != null) {
                            if (data.list == null || data.list.isEmpty()) {
                                ToastUtils.show(mActivity, "该游戏没有小号")
                                DialogManager.getInstance().showDownloadGameDialog(mActivity, 1, beanGame)
                            } else {
                                chooseAccount(card, data.list)
                            }
                        }
                    }
                }
            })
        }
    }

    fun chooseAccount(
        mCard: BeanCard?,
        mList: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>?
    ) {
        // A single account is used directly, otherwise the user picks one
        if (mList != null && mList.size == 1) {
            if (mCard != null) {
                // A card without an id is not claimed and nothing is shown. The sole account's id
                // is passed on as text.
                mCard.id?.let {
                    fetchCard(mActivity, it, mList[0].id.toString())
                }
            }
            return
        } else {
            // A new dialog is built on every call and replaces the stored reference. Its result
            // callback goes through onCardResult.
            mDialog = XiaohaoGiftCardDialog(mActivity, mCard)
            mDialog?.initData(mList)
            mDialog?.setOnActionListener(1) { type, card, errMsg ->
                onCardResult(type, card, errMsg)
            }
            mDialog?.show()
        }
    }

    fun fetchCard(activity: Activity, id: String, xhId: String) {
        LoadingHelper.show(activity)
        ApiClient.getInstance()
            .getCardNumber(id, xhId, activity, object : ApiCallback<JBeanGetCardNumber?>() {
                override fun onFail(errCode: Int, errMsg: String?) {
                    LoadingHelper.dismiss()
                    // Server failures share the same error handling as results coming back from
                    // the picker dialog.
                    handleExchangeError(errCode, errMsg)
                }

                override fun onSuccess(bean: JBeanGetCardNumber?) {
                    bean?.let {
                        LoadingHelper.dismiss()
                        // The server message is shown for every non-null response. A code of zero
                        // or below, or missing card data, stops after this toast.
                        ToastUtils.show(activity, it.msg)
                        val beanCard = it.data
                        // Only a positive code with card data copies the card pass and shows the
                        // pass dialog.
                        if (it.code > 0 && beanCard != null) {
                            ClipboardUtils.copyText(beanCard.cardpass)
                            DialogManager.getInstance().showCardPassDialog(activity, beanCard)
                        }
                    }
                }
            })
    }

    /**
     * i is handled as the error code and s as its message. A returned card is shown directly, and
     * a null card always goes to the error handling.
     */
    private fun onCardResult(i: Int, card: BeanCard?, s: String?) {
        if (card == null)
            handleExchangeError(i, s)
        else {
            DialogManager.getInstance().showCardPassDialog(mActivity, card)
        }
    }

    fun handleExchangeError(errCode: Int, errMsg: String?) {
        // -34: not enough coins; -30 is ignored
        if (errCode == -34) {
            DialogManager.getInstance().showTipDialog(
                mActivity, 2,
                "抱歉，您当前的金币不足，可前往赚取金币！",
                "去赚金币"
            ) { openEarnCoinsPage(it) }
        } else if (errCode != -30) {
            // Any other code shows the server message. The button reads download or open depending
            // on whether the package is installed. Confirm only dismisses the picker dialog, and
            // cancel does nothing.
            DialogManager.getInstance().showConfirmDownloadDialog(mActivity, beanGame, errMsg,
                if (!AppUtils.isAppInstalled(
                        mActivity,
                        beanGame?.packageName
                    )
                ) "下载游戏" else "打开游戏",
                "稍后领取", object : ConfirmDownloadDialog.OnClickListener {
                    override fun onConfirm() {
                        mDialog?.dismiss()
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    private fun openEarnCoinsPage(view: View?) {
        val action = BeanAction()
        // The adapter only supplies the action code and the webUrl given to its constructor;
        // ActionHandler.handle decides what opens.
        action.setActionCode(13)
        action.setWebUrl(webUrl)

        ActionHandler.handle(mActivity, action)
    }
}
