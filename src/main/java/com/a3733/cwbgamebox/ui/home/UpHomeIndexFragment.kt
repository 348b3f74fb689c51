/*
 * Adds floating welfare icons to the home list from UpIndexFragment: gold center, returning-user,
 * SVIP, limited-time/certification and first-charge coupon. initView loads each icon image from
 * the cached index config and wires throttled click streams; clicks check login, then call the API
 * and show a dialog, toast or target screen. Icon visibility is set from three places: API results
 * each time the page is shown, autoRefresh, and string events from the event bus. The bus
 * subscription is created in initRxBus and disposed in onDestroy, so initRxBus must run before
 * onDestroy.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.a3733.gamebox.bean.BeanUserEx
import com.a3733.gamebox.bean.JBeanBalance
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive
import com.a3733.gamebox.bean.JBeanFirstCoupon
import com.a3733.gamebox.bean.JBeanUserEx
import com.a3733.gamebox.bean.JBeanUserRegression
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import cn.melsavio.libraries.util.ActivityUtil as ActivityChecker
import com.a3733.gamebox.api.GameApi as ApiClient
import com.a3733.cwbgamebox.utils.CouponEntryChecker
import com.a3733.gamebox.widget.dialog.FirstCouponDialogManager
import com.a3733.gamebox.util.GoldCenterLauncher
import cn.melsavio.libraries.image.ImageLoader as ImageHelper
import com.a3733.gamebox.manager.AppConfig2 as IndexDataCache
import cn.melsavio.libraries.util.LoadingUtil as LoadingHelper
import com.a3733.gamebox.api.ApiCallback as ResultCallback
import cn.melsavio.libraries.magic.EventTracker as RxEventBus
import com.a3733.gamebox.util.SvipLauncher
import cn.melsavio.libraries.util.ToastUtil as ToastHelper
import com.a3733.gamebox.analytics.UserManager

class UpHomeIndexFragment : UpIndexFragment() {

    /**
     * Holds the event-bus subscription from initRxBus; because it is lateinit, reading it in
     * onDestroy before initRxBus has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var subscribe4: Disposable

    companion object {
        /**
         * Packs the three values into the fragment arguments under the keys "type",
         * "is_full_screen" and "height", so the framework restores them when it recreates the
         * fragment.
         */
        fun newInstance(type: String, isFullScreen: Boolean, height: Int): UpHomeIndexFragment {
            val fragment = UpHomeIndexFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putBoolean("is_full_screen", isFullScreen)
            args.putInt("height", height)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The base setup runs before anything below touches binding or mRecyclerView.
        super.initView(view, container, savedInstanceState)
        // 初始化点击事件
        bindClickListeners()

        // 设置不自动滚动到顶部
        mRecyclerView.setAutoScrollToTop(false)

        // 显示福利入口浮球按钮
        binding.llWelfareEnter?.visibility = View.VISIBLE

        // 从缓存读取浮球配置并显示
        val indexIcon = IndexDataCache.getInstance().getIndexIcon()
        // With no cached icon config, no image is loaded and each view keeps its layout default.
        // Each URL loads only when it is non-null and non-empty; an empty svip value, for example,
        // leaves ivSvip untouched while the other icons still load.
        indexIcon?.let { icon ->
            // 加载黄金中心图标
            icon.gold_levitated_sphere?.takeIf { url -> url.isNotEmpty() }?.let {
                ImageHelper.load(
                    mActivity,
                    icon.gold_levitated_sphere,
                    binding.ivGoldCenter
                )
            }
            // 加载老用户回归图标
            icon.return_benefits?.takeIf { url -> url.isNotEmpty() }?.let {
                ImageHelper.load(
                    mActivity,
                    icon.return_benefits,
                    binding.ivUserRegression
                )
            }
            // 加载SVIP图标
            icon.svip?.takeIf { url -> url.isNotEmpty() }?.let {
                ImageHelper.load(
                    mActivity,
                    icon.svip,
                    binding.ivSvip
                )
            }
            // 加载限时福利/认证图标
            icon.limited_time_benefits?.takeIf { url -> url.isNotEmpty() }?.let {
                ImageHelper.load(
                    mActivity,
                    icon.limited_time_benefits,
                    binding.ivLimitWelfareCertification
                )
            }
            // 加载首充优惠券图标
            icon.send_first_charge?.takeIf { url -> url.isNotEmpty() }?.let {
                ImageHelper.load(
                    mActivity,
                    icon.send_first_charge,
                    binding.ivFirstReceiveCoupon
                )
            }
        }
    }

    /**
     * 每次切换到首页时刷新SVIP状态
     */
    fun refreshSvipState() {
        // Logged-out users always see the SVIP icon, and no balance request is sent.
        if (!UserManager.getInstance().isLogin()) {
            binding.ivSvip?.visibility = View.VISIBLE
            return
        }
        // The balance result is passed to updateBalance, and the user it returns decides the icon:
        // an SVIP user hides it, while a null or non-SVIP user shows it.
        ApiClient.getInstance().requestBalance(mActivity, object : ResultCallback<JBeanBalance>() {
            override fun onSuccess(bean: JBeanBalance?) {
                val user = UserManager.getInstance().updateBalance(bean?.data)
                if (user != null && user.isSvip) {
                    binding.ivSvip?.visibility = View.GONE
                } else {
                    binding.ivSvip?.visibility = View.VISIBLE
                }
            }

            // On failure the SVIP icon keeps whatever visibility it already had.
            override fun onFailure(code: Int, msg: String) {}
        })
    }

    /**
     * 检查首充优惠券是否已领取
     * 如果已领取则隐藏首充优惠券入口
     */
    fun checkFirstCouponReceived() {
        ApiClient.getInstance()
            .requestCouponFirstReceive(mActivity, object : ResultCallback<JBeanCouponFisrtReceive>() {
                override fun onSuccess(bean: JBeanCouponFisrtReceive?) {
                    // A null bean or null data counts as not received.
                    val isReceived = bean?.data?.isIsReceive == true
                    // shouldHide overrides the server flag: when it is true the icon is hidden
                    // either way; when false, received hides the icon and not received shows it.
                    if (!CouponEntryChecker.shouldHide(mActivity)) {
                        if (isReceived) { // 已领取
                            binding.ivFirstReceiveCoupon?.visibility = View.GONE
                        } else { // 未领取
                            binding.ivFirstReceiveCoupon?.visibility = View.VISIBLE
                        }
                    } else {
                        binding.ivFirstReceiveCoupon?.visibility = View.GONE
                    }
                }

                // Failure leaves the coupon icon's visibility unchanged.
                override fun onFailure(code: Int, msg: String) {
                    // 请求失败时不处理
                }
            })
    }

    /**
     * 获取首充优惠券，成功后弹出优惠券弹窗
     */
    fun fetchFirstCoupon() {
        // The loading indicator opens before the request, and both callbacks dismiss it.
        LoadingHelper.show(mActivity)
        ApiClient.getInstance().requestFirstCoupon(mActivity, object : ResultCallback<JBeanFirstCoupon>() {
            override fun onSuccess(bean: JBeanFirstCoupon?) {
                LoadingHelper.dismiss()
                val cacheData = bean?.data
                // With data, the coupon dialog opens and the icon stays hidden from the click.
                // With no data, or on failure, the icon is shown again so the user can tap once
                // more.
                if (cacheData != null) {
                    showCoupons(cacheData.coupon)
                } else {
                    // 无数据时显示首充优惠券入口
                    binding.ivFirstReceiveCoupon?.visibility = View.VISIBLE
                }
            }

            override fun onFailure(code: Int, msg: String) {
                binding.ivFirstReceiveCoupon?.visibility = View.VISIBLE
                LoadingHelper.dismiss()
            }
        })
    }

    /**
     * 初始化点击事件
     */
    @SuppressLint("CheckResult")
    fun bindClickListeners() {
        // 金币中心图标点击
        RxView.clicks(binding.ivGoldCenter).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onGoldCenterClick(it) }

        // 老用户回归图标点击
        RxView.clicks(binding.ivUserRegression).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onUserRegressionClick(it) }

        // 限时福利/认证图标点击
        RxView.clicks(binding.ivLimitWelfareCertification).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onLimitWelfareClick(it) }

        // 首充优惠券图标点击
        RxView.clicks(binding.ivFirstReceiveCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onFirstCouponClick(it) }

        // SVIP图标点击
        RxView.clicks(binding.ivSvip).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onSvipClick(it) }
    }

    /**
     * 金币中心图标点击处理
     */
    private fun onGoldCenterClick(v: Any) {
        // Logged-out users are sent to the login screen, and the gold center never opens for them.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.startForResult(mActivity)
            return
        }
        GoldCenterLauncher.start(mActivity)
    }

    /**
     * 老用户回归图标点击处理
     */
    private fun onUserRegressionClick(v: Any) {
        // Taps from logged-out users do nothing; for logged-in users, UserRegressionCallback
        // dismisses the loading indicator on both success and failure.
        if (UserManager.getInstance().isLogin()) {
            LoadingHelper.show(mActivity)
            ApiClient.getInstance()
                .requestUserRegression(mActivity, UserRegressionCallback(this))
        }
    }

    /**
     * 限时福利图标点击处理
     */
    private fun onLimitWelfareClick(v: Any) {
        // CertificationCallback dismisses the loading indicator this opens.
        if (UserManager.getInstance().isLogin()) {
            LoadingHelper.show(mActivity)
            ApiClient.getInstance()
                .requestUserEx(mActivity, CertificationCallback(this))
        }

        // Runs on every tap, whether logged in or not; after this the icon only comes back through
        // the "float_image_certification_show" bus event.
        binding.ivLimitWelfareCertification?.visibility = View.GONE
    }

    /**
     * 首充优惠券图标点击处理
     */
    private fun onFirstCouponClick(v: Any) {
        // Hidden before the request so the icon cannot be tapped again while it is in flight;
        // fetchFirstCoupon shows it again when no coupon comes back.
        binding.ivFirstReceiveCoupon?.visibility = View.GONE

        fetchFirstCoupon()
    }

    /**
     * SVIP图标点击处理
     */
    private fun onSvipClick(v: Any) {
        // Same login gate as the gold center icon: logged-out taps open the login screen instead.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.startForResult(mActivity)
            return
        }
        SvipLauncher.start(mActivity)
    }

    /**
     * 更新黄金中心图标可见性
     * 已登录且金币大于0时显示，否则隐藏
     */
    fun updateGoldCenterVisibility() {
        // Uses the cached user with no request: the icon shows only when the user is logged in and
        // has gold above zero. Gold 0, a null user or being logged out all hide it.
        val isLogin = UserManager.getInstance().isLogin()
        if (!isLogin) {
            binding.ivGoldCenter?.visibility = View.GONE
            return
        }
        val user = UserManager.getInstance().getUser()
        binding.ivGoldCenter?.visibility = if (user != null && user.gold > 0) View.VISIBLE else View.GONE
    }

    fun showCoupons(coupons: List<JBeanFirstCoupon.CouponBean>?) {
        // 显示优惠券弹窗
        val feelStyleDialog = FirstCouponDialogManager.getInstance()
        // The dialog comes from the shared FirstCouponDialogManager instance and is shown on the
        // fragment's activity.
        feelStyleDialog.show(mActivity)
    }

    /**
     * 老用户回归点击item回调
     */
    class UserRegressionCallback(private val fragment: UpHomeIndexFragment) : ResultCallback<JBeanUserRegression>() {
        /**
         * A static nested class that holds the fragment only to reach mActivity. The
         * returning-user dialog opens only when data is present and isRegression is true;
         * otherwise only the loading indicator is dismissed.
         */
        override fun onSuccess(bean: JBeanUserRegression?) {
            LoadingHelper.dismiss()
            bean?.data?.takeIf { it.isRegression }?.let {
                val dialog = OldUserComeBackDialog(fragment.mActivity)
                dialog.initData(it)
                dialog.show()
            }
        }

        override fun onFailure(code: Int, msg: String) {
            LoadingHelper.dismiss()
        }
    }

    /**
     * 认证福利点击item回调
     */
    class CertificationCallback(private val fragment: UpHomeIndexFragment) : ResultCallback<JBeanUserEx>() {
        override fun onSuccess(bean: JBeanUserEx?) {
            LoadingHelper.dismiss()
            // Missing data is replaced by a fresh BeanUserEx, so an empty response goes through
            // the same authStatus check as a real one.
            val userEx = bean?.data ?: BeanUserEx()
            // Status 2 shows the authenticated-users message as a toast, and only while the
            // activity is still valid; any other status opens CertificationCheckDialog.
            if (userEx.authStatus == 2) {
                if (!ActivityChecker.isInvalid(fragment.mActivity)) {
                    ToastHelper.show(
                        fragment.mActivity,
                        fragment.getString(R.string.authenticated_users_cannot_participate_in_activities)
                    )
                }
            } else {
                CertificationCheckDialog(fragment.mActivity).show()
            }
        }

        override fun onFailure(code: Int, msg: String) {
            LoadingHelper.dismiss()
        }
    }

    /**
     * After the base refresh, the gold icon is re-evaluated from the cached user.
     */
    override fun autoRefresh() {
        super.autoRefresh()
        updateGoldCenterVisibility()
    }

    override fun initRxBus() {
        super.initRxBus()
        // Maps each string event to one icon's visibility, and any other string is ignored. Of the
        // show events, only the first-coupon one still checks shouldHide; the others show their
        // icon directly.
        subscribe4 = RxEventBus.getInstance().toObservable(String::class.java)
            .subscribe { v ->
                if ("float_image_certification_show" == v) {
                    binding.ivLimitWelfareCertification?.visibility = View.VISIBLE
                } else if ("float_image_certification_hide" == v) {
                    binding.ivLimitWelfareCertification?.visibility = View.GONE
                } else if ("float_image_first_coupon_show" == v) {
                    if (!CouponEntryChecker.shouldHide(mActivity)) {
                        binding.ivFirstReceiveCoupon?.visibility = View.VISIBLE
                    }
                } else if ("float_image_first_coupon_hide" == v) {
                    binding.ivFirstReceiveCoupon?.visibility = View.GONE
                } else if ("float_image_user_regression_show" == v) {
                    binding.ivUserRegression?.visibility = View.VISIBLE
                } else if ("float_image_user_regression_hide" == v) {
                    binding.ivUserRegression?.visibility = View.GONE
                } else if ("float_image_svip_show" == v) {
                    binding.ivSvip?.visibility = View.VISIBLE
                } else if ("float_image_svip_hide" == v) {
                    binding.ivSvip?.visibility = View.GONE
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscription so bus events stop changing the binding's views once the
        // fragment is destroyed.
        RxEventBus.dispose(subscribe4)
    }

    /**
     * Runs on every switch to visible, not just the first: the gold icon is updated from the
     * cached user, while the coupon and SVIP icons each need a network request. Becoming hidden
     * changes nothing here.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown) {
            updateGoldCenterVisibility()
            checkFirstCouponReceived()
            refreshSvipState()
        }
    }
}
