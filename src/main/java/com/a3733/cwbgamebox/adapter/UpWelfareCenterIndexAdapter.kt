/*
 * Builds the welfare-center index list, where each DataBean's viewType selects one of four holder
 * kinds and each holder fills its view binding from that bean. Section holders share bindTop and
 * bindBottom, which draw the header image, the "more" link and the bottom bar, and send their taps
 * through startAction to ActionRouter. ItemHolder reuses one nested RecyclerView and swaps its
 * adapter, layout manager, padding and decoration per view type, so each bind first undoes what a
 * recycled bind left. Login state is read from UserManager at bind time, and sign-in or profile
 * taps open LoginActivity when no user is held.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailSignDetailActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.databinding.IncludeWelfareCenterIndexItemBottomBinding
import com.a3733.gamebox.databinding.IncludeWelfareCenterIndexItemTopBinding
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterIndexTopBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterListBinding
import com.a3733.gamebox.databinding.ItemWelfareCenterIndexGameSignInBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.util.BannerUtils
import java.util.concurrent.TimeUnit
import com.a3733.gamebox.util.ActionRouter
import com.a3733.cwbgamebox.utils.ClickUtils as ClickBinder
import cn.melsavio.libraries.util.DisplayUtils as DensityUtils
import cn.melsavio.libraries.util.DisplayUtils as DisplayHelper
import com.a3733.gamebox.widget.guideview.GuideState
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.gamebox.widget.guideview.NewbieGuide
import cn.melsavio.libraries.util.DisplayUtils as ScreenUtils
import com.a3733.gamebox.analytics.StatisticsManager
import com.a3733.gamebox.analytics.UserManager
import com.a3733.cwbgamebox.utils.ViewUtil as ViewUtils

/**
 * 福利
 */
class UpWelfareCenterIndexAdapter(activity: Activity) : BaseVBAdapter<BeanWelfareCenter.DataBean>(activity) {

    /**
     * The view type is taken from the bean as it is, so the server data alone decides which holder
     * onCreate builds for each row.
     */
    override fun getItemViewType(position: Int, item: BeanWelfareCenter.DataBean): Int {
        return item.viewType
    }

    /**
     * Seven view types share the list layout and ItemHolder. Any value not listed gets an empty
     * placeholder View, so an unexpected type renders nothing instead of failing.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            35 -> TopHolder(getBinding(parent, R.layout.item_up_welfare_center_index_top))
            38, 39, 36, 43, 46, 44, 37 -> ItemHolder(getBinding(parent, R.layout.item_up_welfare_center_list))
            24 -> GridViewPageTabHolder(getBinding(parent, R.layout.item_up_grid_viewpage))
            45 -> GameSignInHolder(getBinding(parent, R.layout.item_welfare_center_index_game_sign_in))
            else -> object : HMBaseViewHolder(View(mActivity)) {
                override fun onBind(position: Int) {
                }
            }
        }
    }

    /**
     * 游戏签到
     */
    inner class GameSignInHolder(val binding: ItemWelfareCenterIndexGameSignInBinding) : HMBaseViewHolder(binding.root) {
        /**
         * Header and bottom bar come from the shared helpers, and the sign-in strip fills the
         * detail card below it.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindTop(item, binding.includeTop)
            bindBottom(item, binding.includeBottom)

            // The callback takes a nullable bean. The statistics click is sent even for null, but
            // the title, description, tag and click handlers are rewritten only when a bean is
            // present.
            binding.signInView.setData(item.signInList) { bean ->
                StatisticsManager.getInstance().onClick(mActivity, bean?.click_id)

                bean?.let {
                    binding.tvTitle.text = it.game_title
                    binding.tvDesc.text = it.desc
                    val gameSubTitle = it.game_subtitle
                    binding.tvTag.text = gameSubTitle
                    // The tag is hidden when the subtitle is null or empty, so a game without one
                    // leaves no empty label.
                    binding.tvTag.visibility = if (TextUtils.isEmpty(gameSubTitle)) View.GONE else View.VISIBLE

                    // throttleFirst lets only the first tap in each 500 ms window through, so a
                    // double tap opens one screen. Users who are not logged in are sent to login
                    // and the sign detail is skipped.
                    RxView.clicks(binding.tvSign)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe { _ ->
                                if (!UserManager.getInstance().isLogin) {
                                    LoginActivity.start(mActivity)
                                    return@subscribe
                                }
                                GameDetailSignDetailActivity.start(mActivity, it.game_id)
                            }

                    // A tap on the card body logs this bean's click_id and opens the game detail
                    // with both the game id and class id.
                    ClickBinder.bind(binding.clContent, it.click_id) {
                        GameDetailActivity.start(mActivity, it.game_id, it.game_classid)
                    }
                }
            }
        }
    }

    inner class ItemHolder(val binding: ItemUpWelfareCenterListBinding) : HMBaseViewHolder(binding.root) {
        /**
         * The unchecked cast at the end of onBind is what this suppression covers.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindTop(item, binding.includeTop)
            bindBottom(item, binding.includeBottom)

            // Holders are recycled across view types, so padding set by an earlier branch is
            // cleared here before the branch below applies its own.
            ViewUtils.setPadding(binding.rv, 0, 0, 0, 0)
            ViewUtils.setPadding(binding.clContent,
                    DensityUtils.dp(2f), 0,
                    DensityUtils.dp(2f), 0)

            // The default adapter is keyed by the view type; cases 38, 44 and 46 replace it with
            // their own adapter.
            var adapter: BaseVBAdapter<*> = UpWelfareCenterListAdapter(mActivity, item.viewType)

            var li: LinearLayoutManager? = null

            var list: List<Any>? = null

            // This background is kept for every case except 24, which sets it to 0 to remove it.
            var backgroundRes = R.drawable.ic_welfare_center_list_bg
            // Type 43 only shows the header banner built from img_web and returns before any
            // nested-list setup below.
            if (item.viewType == 43) {
                binding.includeTop.mBanner.visibility = View.VISIBLE
                val bannerAdapter = UpWelfareCenterCoinBannerAdapter(mActivity, item.img_web)
                binding.includeTop.mBanner.setAdapter(bannerAdapter)

                // This cast throws ClassCastException unless the hosting activity is a
                // LifecycleOwner; the observer ties banner playback to that lifecycle.
                binding.includeTop.mBanner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                binding.includeTop.mBanner.setIndicatorSpace(BannerUtils.dp2px(3f))
                binding.includeTop.mBanner.setBannerRound(BannerUtils.dp2px(10f))
                return
            } else {
                binding.includeTop.mBanner.visibility = View.GONE
            }

            // Each branch adds at most one decoration, so removing the first one keeps spacing
            // from stacking when a recycled holder is bound again.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            when (item.viewType) {
                24 -> { // 快捷入口
                    binding.includeTop.ivTop.visibility = View.GONE
                    binding.includeTop.tvMore.visibility = View.GONE
                    binding.clContent.setBackgroundResource(0)
                    // The column count follows the action count. With 3 actions there are 3
                    // columns in one row; with 5 there are 4 columns, so one action wraps to a
                    // second row.
                    var spanCount = 4
                    if (item.tabActionList.size == 3) {
                        spanCount = 3
                    }
                    val gridLayoutManager = GridLayoutManager(mActivity, spanCount)
                    li = gridLayoutManager
                    list = item.tabActionList

                    ViewUtils.setPadding(binding.clContent,
                            DensityUtils.dp(4f), 0,
                            DensityUtils.dp(4f), 0)
                    backgroundRes = 0
                }
                36 -> { // 两列网格
                    ViewUtils.setPadding(binding.rv,
                            DensityUtils.dp(14f), DensityUtils.dp(6f),
                            DensityUtils.dp(14f), DensityUtils.dp(20f))
                    // Two fixed columns, with the decoration adding the 14 dp and 11 dp gaps
                    // between cells.
                    li = GridLayoutManager(mActivity, 2)
                    list = item.tabActionList

                    binding.rv.addItemDecoration(RecycleViewItemDecoration(
                            DensityUtils.dp(14f), DensityUtils.dp(11f), false))
                }
                38 -> { // 游戏列表
                    adapter = UpGameListAdapter(mActivity)
                    // The type value 6 is passed to UpGameListAdapter as it is.
                    adapter.setType(6)
                    li = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                    list = item.gameList

                    binding.rv.addItemDecoration(RecycleViewItemDecoration(
                            DensityUtils.dp(17f), DensityUtils.dp(10f), true))
                    binding.rv.setPadding(DensityUtils.dp(2f), 0, DensityUtils.dp(2f), 0)
                    // With clipToPadding off, horizontally scrolled cards are drawn into the 2 dp
                    // side padding instead of being cut at its edge.
                    binding.rv.clipToPadding = false
                }
                39 -> { // 热门活动
                    li = LinearLayoutManager(mActivity)
                    list = item.hotAct

                    ViewUtils.setPadding(binding.rv, 0, DensityUtils.dp(2f), 0, DensityUtils.dp(8f))
                }
                44 -> { // 648礼包
                    adapter = Up648GiftBagAdapter(mActivity)
                    ViewUtils.setPadding(binding.rv, 0, DensityUtils.dp(8f), 0, DensityUtils.dp(18f))
                    li = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                    list = item.card648List

                    binding.rv.setPadding(DensityUtils.dp(3f), 0, DensityUtils.dp(3f), 0)
                    binding.rv.addItemDecoration(RecycleViewItemDecoration(
                            0, DensityUtils.dp(12f), true))
                    binding.rv.clipToPadding = false
                }
                46 -> { // 悬赏任务
                    adapter = BountyQuestAdapter(mActivity)
                    li = LinearLayoutManager(mActivity)
                    list = item.bountyTaskList

                    ViewUtils.setPadding(binding.rv,
                            DensityUtils.dp(13f), DensityUtils.dp(8f),
                            DensityUtils.dp(13f), DensityUtils.dp(18f))

                    binding.rv.addItemDecoration(RecycleViewItemDecoration(
                            DensityUtils.dp(20f), 0, false))
                    binding.rv.isNestedScrollingEnabled = false
                }
                37 -> {
                    // A negative top padding pulls the list up by 5 dp toward the header.
                    ViewUtils.setPadding(binding.rv, 0, -DensityUtils.dp(5f), 0, 0)
                    li = LinearLayoutManager(mActivity)
                    list = item.tabActionList
                }
            }

            // Applied after the switch so that case 24's 0 takes effect and every other type keeps
            // the default drawable.
            binding.clContent.setBackgroundResource(backgroundRes)
            // The layout manager is replaced only when a branch chose one; otherwise the
            // RecyclerView keeps whatever it already had.
            li?.let { binding.rv.layoutManager = it }
            // With no item animator, swapping in a new list shows no change animations.
            binding.rv.itemAnimator = null
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.adapter = adapter
            // The adapter is star-projected, so it is cast to BaseVBAdapter<Any> before the
            // untyped list is handed to addItems along with the flag true.
            adapter.setEnableFooter(false)
            (adapter as BaseVBAdapter<Any>).addItems(list, true)
        }
    }

    /**
     * The bottom bar is hidden when bottomText is null or empty. Tapping it logs click_id and runs
     * the section's action through startAction.
     */
    fun bindBottom(item: BeanWelfareCenter.DataBean, include: IncludeWelfareCenterIndexItemBottomBinding) {
        include.root.visibility = if (item.bottomText.isNullOrEmpty()) View.GONE else View.VISIBLE
        include.tvBottom.text = item.bottomText
        ClickBinder.bind(include.llBottom, item.click_id) {
            startAction(item)
        }
    }

    /**
     * With no header image the resource is set to 0, so a recycled view does not keep the previous
     * section's picture.
     */
    fun bindTop(item: BeanWelfareCenter.DataBean, include: IncludeWelfareCenterIndexItemTopBinding) {
        if (item.headImg.isNullOrEmpty()) {
            include.ivTop.setImageResource(0)
        } else {
            ImageLoader.displayWithPlaceholder(mActivity, item.headImg, include.ivTop, 0)
        }
        // "More" shows only when the action code is non-zero and there is no bottom text. For
        // example, a non-zero code with empty bottomText shows "more", while any bottom text hides
        // it and leaves the tap to the bottom bar.
        include.tvMore.visibility = if (item.actionCode != 0 && item.bottomText.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The tap handler is bound whether or not the link is visible, and it runs the same action
        // as the bottom bar.
        ClickBinder.bind(include.tvMore, item.click_id) {
            startAction(item)
        }
    }

    /**
     * 快捷入口
     */
    inner class GridViewPageTabHolder(val binding: ItemUpGridViewpageBinding) : HMBaseViewHolder(binding.root) {
        /**
         * The grid's look is set on every bind before show(), because the widget is reused across
         * binds.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.gridViewpager.setBackgroundResource(0)
            binding.line.visibility = View.GONE
            binding.gridViewpager.setPagerMarginHorizontal(4)
            binding.gridViewpager.setPagePaddingHorizontal(0)
            binding.gridViewpager.setPagerMarginTop(5)
            binding.gridViewpager.setImageHeight(48)
            binding.gridViewpager.setImageWidth(48)
            binding.gridViewpager.setPointMarginPage(5)
            binding.gridViewpager.setPagePaddingVertical(14)
            binding.gridViewpager.setTextSize(13)
            binding.gridViewpager.setPagerBg(R.drawable.ic_up_welfare_center_action_bg)
            binding.gridViewpager.setPointSelectColor(Color.parseColor("#F05F29"))
            binding.gridViewpager.setPointNormalColor(Color.parseColor("#E1E3E7"))

            // The total cell count is tabActionList's size laid out in 5 columns. The loader and
            // click listener receive an index into that same list.
            binding.gridViewpager.setDataAllCount(item.getTabActionList().size)
                    .setColumnCount(5)
                    .setPointBgRes(R.drawable.shape_e1e3e7_co10)
                    .setImageTextLoaderInterface { view, ivGridIcon, tvGridName, position ->
                        ImageLoader.display(mActivity, item.tabActionList[position].iconUrl, ivGridIcon)
                        tvGridName.text = item.tabActionList[position].text1

                        // Only the first cell can trigger the newbie guide, and only when its
                        // action code is 13 and is_guide is 1. Otherwise GuideState is marked as
                        // not shown.
                        if (position == 0) {
                            val action = item.tabActionList[position]
                            if (action.actionCode == 13 && action.is_guide == 1) {
                                NewbieGuide.getInstance().showGuide(mActivity, view)
                            } else {
                                GuideState.getInstance().isShown = false
                            }
                        }
                    }
                    .setGridItemClickListener {
                        // isFastClick drops rapid repeat taps. A tap that passes routes the action
                        // first and then logs its click_id.
                        if (!ViewUtils.isFastClick()) {
                            ActionRouter.route(mActivity, item.tabActionList[it])
                            StatisticsManager.getInstance().onClick(mActivity, item.tabActionList[it].click_id)
                        }
                    }
                    .show()
        }
    }

    inner class TopHolder(val binding: ItemUpWelfareCenterIndexTopBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            // bgInfo controls the user card and background image, while bannerList controls the
            // banner. The two parts are bound independently.
            val bgBean = item.bgInfo

            val bannerBeans = item.bannerList

            // When bgInfo is null the whole user-card block is skipped, but the banner and margin
            // steps below still run.
            if (bgBean != null) {
                // Without a background image, the top padding equals the status bar height so the
                // content clears it. With an image the padding is 0 and the image runs under the
                // status bar.
                binding.root.setPadding(0,
                        if (bgBean.bg_img.isNullOrEmpty()) ScreenUtils.getStatusBarHeight(mActivity.resources) else 0, 0, 0)
                binding.clUser.visibility = if (bgBean.isShowUser) View.VISIBLE else View.GONE

                // The image height is the screen width divided by proportion. For example, a 1080
                // px screen with proportion 2.16 gives 500 px. Without an image it wraps its
                // content.
                binding.ivTopBanner.layoutParams.height =
                        if (bgBean.bg_img.isNullOrEmpty()) ViewGroup.LayoutParams.WRAP_CONTENT else (DisplayHelper.getScreenWidth() / bgBean.proportion).toInt()

                ImageLoader.display(mActivity, bgBean.bg_img, binding.ivTopBanner)

                // The user is read once per bind, and the click lambdas below use this snapshot,
                // so a login made later is reflected only after the row is bound again.
                val user = UserManager.getInstance().user
                if (user == null) {
                    binding.tvNickname.setText(R.string.login_register)
                    binding.tvAccount.visibility = View.GONE
                    binding.ivAvatar.setImageResource(R.mipmap.img_user_default)
                    binding.tvSign.isSelected = false
                    binding.tvSign.text = mActivity.getString(R.string.sign_in)
                } else {
                    binding.tvNickname.text = user.nickname
                    binding.tvAccount.visibility = if (user.username.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // The account line is the localized label followed by the username; it is
                    // hidden when the username is null or empty.
                    binding.tvAccount.text = mActivity.getString(R.string.account_number) + user.username

                    ImageLoader.loadAvatar(mActivity, user.avatar, binding.ivAvatar)
                    binding.tvSign.isSelected = user.clockedIn
                    binding.tvSign.text = if (user.clockedIn) mActivity.getString(R.string.signed_in) else mActivity.getString(R.string.sign_in)
                }

                // A tap on the user card logs click_id but navigates only when no user was held at
                // bind time.
                ClickBinder.bind(binding.clUser, bgBean.click_id, true) {
                    if (user == null) {
                        LoginActivity.start(mActivity)
                    }
                }

                RxView.clicks(binding.tvSign)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            if (user == null) {
                                LoginActivity.start(mActivity)
                                return@subscribe
                            }
                            // A logged-in tap routes a bare action with code 1014 and no extra id
                            // or URL.
                            val action = BeanAction()
                            action.actionCode = 1014
                            ActionRouter.route(mActivity, action)
                        }
            }

            binding.flBanner.visibility = if (bannerBeans.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (bannerBeans.isNotEmpty()) {
                binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                binding.banner.setAdapter(BannerImageAdapter(mActivity, bannerBeans))

                val screenSize = ScreenUtils.getScreenSize(mActivity)
                // The banner height is derived from the screen width (index 0) and the first
                // banner's scale, so later banners share that size.
                binding.banner.setHeight(screenSize[0], bannerBeans[0].scale)

                // The banner auto-advances every 5000 ms.
                binding.banner.setLoopTime(5000)
                binding.banner.setIndicator(binding.indicator, false)
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#F05F29"))
                binding.banner.setIndicatorNormalColor(Color.parseColor("#33000000"))
                // The indicator dots are 6 dp wide normally and 10 dp when selected.
                binding.banner.setIndicatorWidth(BannerUtils.dp2px(6f),
                        BannerUtils.dp2px(10f))
                binding.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
                binding.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
            }

            // Runs last because it reads the visibilities set above. The image gets a 30 dp top
            // margin when the banner or the user card is visible, and 0 otherwise.
            ViewUtils.setMarginTop(binding.ivTopBanner,
                    DensityUtils.dp(if (binding.flBanner.visibility == View.VISIBLE || binding.clUser.visibility == View.VISIBLE)
                        30f else 0f))
        }
    }

    /**
     * Copies the section's action code, extra id, header title and web URL into a new BeanAction.
     * That is all ActionRouter receives for "more" and bottom-bar taps.
     */
    fun startAction(item: BeanWelfareCenter.DataBean) {
        val action = BeanAction()
        action.actionCode = item.actionCode
        action.setExtraId(item.extractId)
        action.text1 = item.headerTitle
        action.webUrl = item.webUrl
        ActionRouter.route(mActivity, action)
    }
}
