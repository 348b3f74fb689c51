/*
 * Binds each SVIP coupon row and runs the claim flow when its action button is tapped. A tap
 * checks login and SVIP status, then receiveForGame copies the coupon's game fields into a
 * BeanGame. If the game has no download address it fetches the user's sub-accounts at once;
 * otherwise it first requires the game's package to be installed. receiveWithAccountChoice claims
 * directly when exactly one sub-account comes back, or else opens a shared selection dialog.
 * receiveCoupon then calls takeCoupon, marks the coupon taken, refreshes the list and posts to the
 * message bus. A loading indicator is shown before each request and dismissed in both callbacks.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.JBeanAllCoupon.DataBean.BeanAllCoupon
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ItemUpCouponSvipBinding
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import com.a3733.gamebox.api.GameApi as ApiClient
import com.a3733.gamebox.widget.dialog.DialogManager as GuideDialogHelper
import cn.melsavio.libraries.util.PackageUtil as InstallChecker
import cn.melsavio.libraries.util.LoadingUtil as LoadingHelper
import com.a3733.gamebox.analytics.LoginHelper
import cn.melsavio.libraries.magic.EventTracker as MessageBus
import com.a3733.gamebox.api.ApiCallback as ResponseCallback
import cn.melsavio.libraries.util.ToastUtil as ToastHelper
import com.a3733.gamebox.analytics.UserManager

class UpCouponSVIPAdapter(activity: Activity) :
    BaseVBAdapter<BeanAllCoupon>(activity) {

    inner class CouponHolder(private val binding: ItemUpCouponSvipBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)

            binding.tvMoney.text = item.money
            binding.tvReachMoney.text = "满" + item.reachMoney + "元可用"
            binding.tvRemark.text = item.title
            binding.tvPeriod.text = item.periodTitle

            // The order of checks matters: a taken coupon shows received even if remainPercent is
            // also 0. Only an untaken coupon with remainPercent exactly 0 shows run out, and only
            // the remaining case is shown selected.
            if (item.isTakeStatus) {
                binding.tvAction.isSelected = false
                binding.tvAction.setText(R.string.received)
            } else if (item.remainPercent == 0) { // 领完了
                binding.tvAction.isSelected = false
                binding.tvAction.setText(R.string.run_out)
            } else {
                binding.tvAction.isSelected = true
                binding.tvAction.setText(R.string.receive)
            }

            // Clicks within 500 ms of an accepted click are dropped, so a double tap starts one
            // claim. The lambda captures item from this bind, so the claim acts on the coupon
            // shown when the row was bound.
            RxView.clicks(binding.tvAction)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any? ->
                    // 需先登录
                    if (!LoginHelper.checkLogin(mActivity, true)) {
                        return@subscribe
                    }

                    // When no user object is returned, the SVIP check is skipped and the flow goes
                    // on to the claim. The handler never checks remainPercent; only isTakeStatus
                    // stops a claim below.
                    val user: BeanUser? = UserManager.getInstance().getUser()
                    if (user != null) {
                        if (!user.isSvip) {
                            GuideDialogHelper.getInstance().showDialog(mActivity, 2, null, "")
                            return@subscribe
                        }
                    }

                    // 领取
                    if (item.isTakeStatus) { // 领过了
                        ToastHelper.show(mActivity, mActivity.getString(R.string.received))
                    } else {
                        // 弹出选择小号界面
                        val game = BeanGame()
                        // The coupon carries the game's fields. They are copied into a fresh
                        // BeanGame so receiveForGame can check the download address and package
                        // name and hand the game to the guide dialogs.
                        game.setId(item.gameId.toString())
                        game.setTitlepic(item.titlepic)
                        game.setDownA(item.down_a)
                        game.setTitle(item.game_title)
                        game.setPackageName(item.packageName)
                        game.setClassid(item.game_classid)
                        game.setVersionCode(item.version_code)
                        game.setVersion(item.version)
                        receiveForGame(item, game)
                    }
                }
        }
    }

    // 使用指定小号领取优惠券
    private fun receiveCoupon(item: BeanAllCoupon?, xhId: String) {
        // The loading indicator is dismissed in both callbacks. On failure nothing else changes,
        // so the coupon stays claimable.
        LoadingHelper.show(mActivity)
        ApiClient.getInstance().takeCoupon(
            mActivity,
            item?.getId().toString(),
            xhId,
            object : ResponseCallback<JBeanBase>() {
                override fun onFailure(errCode: Int, errMsg: String) {
                    LoadingHelper.dismiss()
                }

                override fun onSuccess(bean: JBeanBase?) {
                    LoadingHelper.dismiss()
                    // Marking the bean taken and refreshing all rows makes onBind show the
                    // received state without reloading from the server.
                    item?.setTakeStatus(true)
                    notifyDataSetChanged()
                    // Posts the coupon object itself, then a RxBusBaseMessage with code 10000, so
                    // listeners elsewhere can react. The toast that follows shows the server's own
                    // message.
                    MessageBus.getInstance().post(item)
                    MessageBus.getInstance().post(
                        RxBusBaseMessage(
                            10000,
                            ""
                        )
                    )

                    ToastHelper.show(mActivity, bean?.msg)
                }
            })
    }

    /**
     * Created lazily and reused for later claims. Each use resets its coupon, list and listener
     * before showing.
     */
    private var couponSelectDialog: XiaohaoCouponSelectDialog? = null

    private fun receiveWithAccountChoice(
        list: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>?,
        item: BeanAllCoupon
    ) {
        // Exactly one sub-account skips the dialog: a list of size 1 claims with list[0]'s id. A
        // null list, or two or more accounts, go to the dialog instead.
        if (list != null && list.size == 1) {
            receiveCoupon(item, list[0].getId().toString())
        } else {
            if (couponSelectDialog == null) {
                couponSelectDialog = XiaohaoCouponSelectDialog(mActivity)
            }
            couponSelectDialog!!.setCoupon(item)
            couponSelectDialog!!.initData(list, null)
            // Replaces any earlier listener, so a reused dialog claims only for the current
            // coupon. A null selection does nothing.
            couponSelectDialog!!.setOnSelectListener { obj: JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean? ->
                if (obj != null) {
                    receiveCoupon(item, obj.getId().toString())
                }
            }
            couponSelectDialog!!.show()
        }
    }

    private fun receiveForGame(item: BeanAllCoupon, item_game: BeanGame?) {
        // An empty or null download address skips the install check. Both branches then handle the
        // account response the same way.
        if (TextUtils.isEmpty(item_game?.getDownA())) { // 无下载地址，直接获取小号
            LoadingHelper.show(mActivity)
            ApiClient.getInstance().getXiaoHaoAccounts(
                mActivity,
                item_game?.getId(),
                object : ResponseCallback<JBeanXiaoHaoChooseAccount>() {
                    override fun onFailure(errCode: Int, errMsg: String?) {
                        LoadingHelper.dismiss()
                    }

                    override fun onSuccess(bean: JBeanXiaoHaoChooseAccount?) {
                        LoadingHelper.dismiss()
                        if (null != bean) {
                            val data = bean.data
                            if (null != data) {
                                // A null bean or null data ends with only the loading indicator
                                // hidden. An empty account list shows a toast and a guide dialog
                                // instead of claiming.
                                if (data.list == null || data.list.isEmpty()) {
                                    ToastHelper.show(mActivity, "该游戏没有小号")
                                    GuideDialogHelper.getInstance().showDialog(mActivity, 1, item_game, "")
                                } else {
                                    receiveWithAccountChoice(data.list, item)
                                }
                            }
                        }
                    }
                })
        } else { // 需要登录游戏，未安装下载后才可领取
            // Returns before any request or loading indicator when the package is not installed.
            if (!InstallChecker.isInstalled(mActivity, item_game?.getPackageName())) { // 未安装
                ToastHelper.show(mActivity, "使用需登录游戏，领取前请先下载安装～")
                GuideDialogHelper.getInstance().showDialog(mActivity, 3, item_game, "")
                return
            }

            LoadingHelper.show(mActivity)
            ApiClient.getInstance().getXiaoHaoAccounts(
                mActivity,
                item_game?.getId(),
                object : ResponseCallback<JBeanXiaoHaoChooseAccount>() {
                    override fun onFailure(errCode: Int, errMsg: String?) {
                        LoadingHelper.dismiss()
                    }

                    override fun onSuccess(bean: JBeanXiaoHaoChooseAccount?) {
                        LoadingHelper.dismiss()
                        if (null != bean) {
                            val data = bean.data
                            if (null != data) {
                                if (data.list == null || data.list.isEmpty()) {
                                    ToastHelper.show(mActivity, "该游戏没有小号")
                                    GuideDialogHelper.getInstance().showDialog(mActivity, 1, item_game, "")
                                } else {
                                    receiveWithAccountChoice(data.list, item)
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * viewType is ignored; every row uses the same binding.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CouponHolder(getBinding(parent, R.layout.item_up_coupon_svip))
    }
}
