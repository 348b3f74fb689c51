/*
 * Shows a user's profile page: the user id comes from the launching intent, the profile is fetched
 * from the server, and either the own-profile or other-user header is bound depending on the
 * response's self flag. On the first successful load, the bind method adds the pager's fragment
 * pages and two tab text styles; initTabs then attaches them, and initRxBus2 subscribes to bus
 * events. mData holds the latest response, and its follow flag is changed by toggleFocus and by
 * FocusChangeEvent. The three subscriptions exist only after that first load, which is why
 * onDestroy checks each one before disposing it.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.melsavio.libraries.util.CommonPopupWindowUtils

import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.bean.BeanUserIndexInfo
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityUpUserPageBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.up.tab.UpDynamicFragment
import com.a3733.gamebox.ui.up.tab.UpPublishFragment
import com.a3733.zbyxh.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import com.a3733.gamebox.api.GameApi as ApiClient
import cn.melsavio.libraries.util.DisplayUtils as DensityUtils
import com.a3733.gamebox.bean.rxbus.FocusChangeEvent
import cn.melsavio.libraries.image.ImageLoader as ImageLoaderUtils
import com.a3733.cwbgamebox.utils.ViewUtil as PaddingUtils
import com.a3733.gamebox.api.ApiCallback as ResultCallback
import cn.melsavio.libraries.magic.EventTracker as RxBus
import cn.melsavio.libraries.util.DisplayUtils as ScreenUtils
import com.a3733.gamebox.bean.rxbus.SwitchTabEvent
import cn.melsavio.libraries.util.ToastUtil as ToastHelper
import com.a3733.gamebox.analytics.UserManager

class UpUserPageActivity : BaseVBTabActivity<ActivityUpUserPageBinding>() {
    
    /**
     * Read from the "id" extra and may be null; passed to every API call and fragment, and matched
     * against FocusChangeEvent.userId.
     */
    var userId: String? = null
    /**
     * Null until the first successful load; is_focus is treated as 1 for followed and anything
     * else as not followed.
     */
    var mData: BeanUserIndexInfo.DataBean? = null

    /**
     * Built on the first menu tap and reused afterwards.
     */
    var popWindow: CommonPopupWindowUtils? = null

    /**
     * Assigned only in initRxBus2, so each may still be uninitialized at onDestroy.
     */
    lateinit var mDisposable: Disposable
    lateinit var mDisposable1: Disposable
    lateinit var mDisposable2: Disposable

    /**
     * The three style lists are read by styleTab at index 0 for an unselected tab and index 1 for
     * the selected one; a bind method fills them alongside the pages.
     */
    var tabTextColor: ArrayList<String> = ArrayList()
    var tabTextSize: ArrayList<Float> = ArrayList()
    var tabTextBold: ArrayList<Boolean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_up_user_page

    override fun readIntentData() {
        userId = intent?.getStringExtra("id")
    }

    override fun initToolbar() {
        super.initToolbar()

        setToolbarLineViewVisibility(View.GONE)
        toolbar?.let { toolbar ->
            PaddingUtils.setPadding(toolbar, 0, ScreenUtils.getStatusBarHeight(resources), 0, 0)
            toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
            toolbar.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white)
            PaddingUtils.setPaddingRight(toolbar.iv_right, DensityUtils.dp2px(18F))
            // throttleFirst passes the first tap and drops any further taps within 500 ms.
            RxView.clicks(toolbar.iv_right)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    showActionPopup()
                }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the collapsed header tall enough for the 69dp bar plus the status bar, so the
        // toolbar stays visible when fully collapsed.
        binding.ctb?.minimumHeight = DensityUtils.dp2px(69f) + ScreenUtils.getStatusBarHeight(resources)
        // Fades the header as it collapses: offset 0 gives alpha 1, half the scroll range gives
        // 0.5, and full collapse gives 0.
        binding.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.ctb?.alpha =
                1 - abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
        })
        // A first guess from comparing local ids; bindSelfUser and bindOtherUser set the
        // background again from the server's is_self flag.
        binding.appBarLayout?.setBackgroundResource(
            if (userId.equals(UserManager.getInstance().getUserId()))
                R.drawable.ic_up_self_user_page else R.drawable.ic_up_other_user_page)

        // Starts the style lists empty so the bind method's two entries end up at indices 0 and 1.
        tabTextColor.clear()
        tabTextSize.clear()
        tabTextBold.clear()

        loadUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the sticky SwitchTabEvent kept on the bus when this page closes.
        RxBus.getInstance().removeStickyEvent(SwitchTabEvent::class.java)
        // the subscriptions only exist once the user info has loaded
        if (::mDisposable.isInitialized) {
            RxBus.dispose(mDisposable)
        }
        if (::mDisposable1.isInitialized) {
            RxBus.dispose(mDisposable1)
        }
        if (::mDisposable2.isInitialized) {
            RxBus.dispose(mDisposable2)
        }
    }

    /**
     * Also runs again on every UserChangeEvent; a null response, null data or missing up info
     * leaves the page unchanged, and failures are ignored.
     */
    fun loadUserInfo() {
        ApiClient.getInstance().requestUserIndexInfo(this, userId, object : ResultCallback<BeanUserIndexInfo>() {
            override fun onSuccess(bean: BeanUserIndexInfo?) {
                if (bean == null || bean.data == null || bean.data.up == null) {
                    return
                }

                mData = bean.data
                val upInfo = bean.data.up
                // Checked before binding, because the bind methods add pages when the adapter is
                // empty; on a reload this stays true, so tabs and subscriptions are not set up
                // twice.
                val tabsAdded = pagerAdapter.getCount() > 0
                if (bean.data.isIs_self) {
                    bindSelfUser(upInfo)
                } else {
                    bindOtherUser(upInfo)
                }
                if (!tabsAdded) {
                    initTabs()
                    initRxBus2()
                }
            }

            override fun onFailure(errCode: Int, errMsg: String) {}
        })
    }

    /**
     * Reloads on user change, jumps to the second page on SwitchTabEvent, and mirrors follow
     * changes for this same user posted from anywhere, including toggleFocus here.
     */
    fun initRxBus2() {
        mDisposable = RxBus.getInstance().toObservable(UserManager.UserChangeEvent::class.java).subscribe(Consumer {
            loadUserInfo()
        })

        mDisposable1 = RxBus.getInstance().toObservableSticky(SwitchTabEvent::class.java).subscribe(Consumer {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0
                && viewPager != null) {
                // Index 1 is the game tab for another user and the publish tab on one's own page.
                viewPager.currentItem = 1
            }
        })

        mDisposable2 = RxBus.getInstance().toObservable(FocusChangeEvent::class.java).subscribe(Consumer { it ->
            if (mData != null && it.userId == userId) {
                // A null focusStatus is stored as 0, which shows the not-followed state.
                mData?.is_focus = it.focusStatus ?: 0
                binding.tvFocus?.let { tv ->
                    tv.setText(if (mData?.is_focus == 1) R.string.followed else R.string.up_follow)
                    tv.isSelected = mData?.is_focus == 1
                }
            }
        })
    }

    /**
     * The popup's only action is blocking; it needs a login and otherwise opens the login screen.
     */
    fun showActionPopup() {
        if (popWindow == null) {
            popWindow = CommonPopupWindowUtils.Builder(this)
                .setView(R.layout.popup_up_user_page_action)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackgroundAlpha(1f)
                .setOnViewCreatedListener { view, position ->
                    val tvBlockUser: TextView? = view.findViewById(R.id.tvBlockUser)
                    if (tvBlockUser != null) {
                        RxView.clicks(tvBlockUser)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                if (!UserManager.getInstance().isLogin()) {
                                    // Blocking is not retried after login; the user has to tap
                                    // again.
                                    LoginActivity.startForResult(context)
                                    return@subscribe
                                }

                                requestBlockUser()
                            }
                    }
                }
                .setOutsideTouchable(true)
                .create()
        }

        toolbar?.let {
            popWindow?.showAsDropDown(it.iv_right)
        }
    }

    fun requestBlockUser() {
        // Sends "1" for the block action; on success it shows the server message and closes the
        // page, since its content belongs to the blocked user.
        ApiClient.getInstance().blockUser(this, userId, "1",
            object : ResultCallback<JBeanBase>() {
                override fun onSuccess(bean: JBeanBase) {
                    ToastHelper.show(context, bean.msg)
                    finish()
                }

                override fun onFailure(errCode: Int, errMsg: String) {}
            })
    }

    /**
     * Binds the other-user header, the follow button and its counts, and on the first load three
     * pages: dynamic, game and resources.
     */
    fun bindOtherUser(upInfo: BeanUserIndexInfo.UpBean) {
        toolbar?.setRightTitleDrawable(R.drawable.ic_up_user_page_right)

        binding.appBarLayout?.setBackgroundResource(R.drawable.ic_up_other_user_page)

        binding.clOther?.visibility = View.VISIBLE

        binding.tvOtherNickname?.text = upInfo.nickname

        // The count is inserted into the string resource, and the result is parsed as HTML, so
        // markup in the resource can style the number.
        binding.tvFollows?.text = Html.fromHtml(String.format(getString(R.string.up_res_details_user_follows), upInfo.focus_count))
        binding.tvFans?.text = Html.fromHtml(String.format(getString(R.string.up_res_details_user_fans), upInfo.fans_count))

        binding.tvFocus?.let { tv ->
            tv.text = getString(if (mData?.is_focus == 1) R.string.followed else R.string.up_follow)
            tv.isSelected = mData?.is_focus == 1
        }

        ImageLoaderUtils.loadAvatar(context, upInfo.avatar, binding.ivOtherAvatar)

        // Follow taps need a login; without one, the login screen opens and no request is sent.
        RxView.clicks(binding.tvFocus)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!UserManager.getInstance().isLogin()) {
                    LoginActivity.startForResult(context)
                    return@subscribe
                }

                toggleFocus()
            }

        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addItem(UpDynamicFragment.newInstance(userId), getString(R.string.tab_dynamic))
            pagerAdapter.addItem(UpUserGameFragment.newInstance(userId), getString(R.string.game))
            pagerAdapter.addItem(UpPublishFragment.newInstance(userId), getString(R.string.up_resource))

            // Unselected tabs use #333333 at 15sp in normal weight; the selected tab uses #111111
            // at 18sp in bold.
            tabTextColor.add("#333333")
            tabTextColor.add("#111111")
            tabTextSize.add(15f)
            tabTextSize.add(18f)
            tabTextBold.add(false)
            tabTextBold.add(true)
        }
    }

    /**
     * On one's own page, the block menu icon is hidden and only two pages are added: dynamic and
     * publish.
     */
    fun bindSelfUser(upInfo: BeanUserIndexInfo.UpBean) {
        toolbar?.iv_right?.visibility = View.GONE

        binding.appBarLayout?.setBackgroundResource(R.drawable.ic_up_self_user_page)

        binding.clSelf?.visibility = View.VISIBLE

        binding.tvSelfNickname?.text = upInfo.nickname

        binding.tvIp?.text = String.format(getString(R.string.ip_territory), upInfo.ip_region)

        ImageLoaderUtils.loadAvatar(context, upInfo.avatar, binding.ivSelfAvatar)

        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addItem(UpDynamicFragment.newInstance(userId), getString(R.string.tab_dynamic))
            pagerAdapter.addItem(UpPublishFragment.newInstance(userId), getString(R.string.up_publish))

            // Both states use 20sp bold, so only the colour marks the selected tab.
            tabTextColor.add("#666666")
            tabTextColor.add("#111111")
            tabTextSize.add(20f)
            tabTextSize.add(20f)
            tabTextBold.add(true)
            tabTextBold.add(true)
        }
    }

    /**
     * Requests follow ("1") when is_focus is 0 and unfollow ("0") otherwise, including when mData
     * is still null.
     */
    fun toggleFocus() {
        var isUp = 0
        if (mData != null && mData?.is_focus == 0) {
            isUp = 1
        }
        ApiClient.getInstance().requestFocusUser(this, userId, isUp.toString(),
            object : ResultCallback<JBeanBase>() {
                override fun onSuccess(bean: JBeanBase) {
                    if (mData != null) {
                        // Flipped only after the server accepts. For example, 0 becomes 1, the
                        // button shows the followed text in its selected state, and the new value
                        // is posted.
                        mData?.is_focus = if (mData != null && mData?.is_focus == 0) 1 else 0
                        binding.tvFocus?.let { tv ->
                            tv.text = getString(if (mData?.is_focus == 1) R.string.followed else R.string.up_follow)
                            tv.isSelected = mData?.is_focus == 1
                        }
                        // Other screens showing this user receive the new status; this page's own
                        // subscriber receives it too and sets the same value.
                        RxBus.getInstance().post(FocusChangeEvent(userId, mData?.is_focus))
                    }
                    ToastHelper.show(context, bean.msg)
                }

                // A failed request leaves the button and mData unchanged.
                override fun onFailure(errCode: Int, errMsg: String) {
                    
                }
            })
    }

    /**
     * Requires a bind method to have filled the pages and both style entries first, because
     * styleTab reads indices 0 and 1 directly.
     */
    override fun initTabs() {
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        for (i in 0 until pagerAdapter.getCount()) {
            tabLayout.getTabAt(i)?.let {
                // The pager opens on page 0, so only the first tab starts in the selected style.
                styleTab(it, i == 0)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
                // Moves the pager with a smooth scroll to match the tapped tab.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }
        })
    }

    fun styleTab(tab: TabLayout.Tab, isSelect: Boolean) {
        // Inflates the custom tab layout once per tab; later calls only restyle its text1 view.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab_text)
        }
        val customView = tab.customView
        val textView: TextView? = customView?.findViewById(android.R.id.text1)

        textView?.setTextColor(
            Color.parseColor(if (isSelect) tabTextColor[1] else tabTextColor[0])
        )
        textView?.textSize = if (isSelect) tabTextSize[1] else tabTextSize[0]
        // isFakeBoldText thickens the stroke in paint, so no bold typeface is needed.
        textView?.paint?.isFakeBoldText = if (isSelect) tabTextBold[1] else tabTextBold[0]
    }

    companion object {

        /**
         * @param userId 用户id
         */
        fun start(context: Context, userId: String) {
            // The user id goes under the "id" key that readIntentData reads.
            val starter = Intent(context, UpUserPageActivity::class.java)
                .putExtra("id", userId)
            context.startActivity(starter)
        }

        /**
         * The context must be an Activity, because the cast is needed for startActivityForResult.
         */
        fun startForResult(context: Context, userId: String, requestCode: Int) {
            val starter = Intent(context, UpUserPageActivity::class.java)
                .putExtra("id", userId)
            (context as Activity).startActivityForResult(starter, requestCode)
        }
    }

}
