/*
 * Renders a mixed home-index feed in a RecyclerView, one section per UpHomeSelectIndex.DataBean.
 * Each bean carries a viewType, onCreate maps that number to one of the inner ViewHolders, and
 * each holder's onBind reads the bean at its position and fills its own layout. Holders either
 * inflate one child view per entry into a LinearLayout through the builder helpers (getSelectView,
 * getSpecialZoneView, getCateView, getActivityView) or hand a list to a nested adapter, and most
 * of them call setTopStyle first to fill the shared section header. Adapter-level flags such as
 * topHeight, isFullScreen, isHomeTab, tabType and sandBoxIsUnfold are read at bind time, so the
 * owner must set them before rows bind. The lambda fields carry data and events back to the owner.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.AddSandBoxGameActivity
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.cwbgamebox.adapter.MoreCollectAdapter as UpCollectionIndexAdapter
import com.a3733.cwbgamebox.adapter.MoreCollectAdapter as UpNetGameCollectionAdapter
import com.a3733.cwbgamebox.adapter.OnlinePlayAdapter as UpGameRecentPlayAdapter
import com.a3733.cwbgamebox.adapter.UpSandBoxAdapter
import com.a3733.cwbgamebox.adapter.UpSandBoxAdapter as UpIndexSandboxAdapter
import com.a3733.cwbgamebox.adapter.UpWelfareCenterListAdapter as UpNetGameTabActionAdapter
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter as UpGameBannerAdapter
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameSpecialZone
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemIndexSandboxBinding
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpFullBannerBinding
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.databinding.ItemUpHomeActivityBinding
import com.a3733.gamebox.databinding.ItemUpHomeNewsBinding
import com.a3733.gamebox.databinding.ItemUpHomeSelectBinding
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.databinding.ItemUpIndexCategoryListBinding
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBinding
import com.a3733.gamebox.databinding.ItemUpIndexTabBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qqminisdk.adapter.QQMiniGameListAdapter
import com.tencent.qqminisdk.adapter.QQMiniGameRecentlyPlayedAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import com.a3733.gamebox.util.ActionRouter
import com.a3733.gamebox.analytics.AppConfig
import cn.melsavio.libraries.util.PackageUtil as AppUtil
import com.a3733.cwbgamebox.utils.AppVersionMagic
import cn.melsavio.libraries.util.TimeUtils as DateUtil
import cn.melsavio.libraries.util.DisplayUtils as DensityUtil
import cn.melsavio.libraries.util.DisplayUtils as DisplayUtil
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.magic.EventTracker as RxBus
import com.a3733.cwbgamebox.bean.SandboxAppInfo as SandboxApp
import com.a3733.cwbgamebox.utils.SandboxAppLoader
import com.a3733.cwbgamebox.utils.SandboxGameManager
import cn.melsavio.libraries.util.DisplayUtils as ScreenUtil
import com.a3733.gamebox.analytics.StatisticsManager
import com.a3733.gamebox.util.AppUiUtils as TagViewUtil
import com.a3733.gamebox.bean.rxbus.SandBoxGuideEvent as UserGuideEvent
import com.a3733.cwbgamebox.utils.ViewUtil
import com.a3733.cwbgamebox.utils.onStatClick

/**
 * Holds feed-wide state shared by every holder. The holders are inner classes, so they read and
 * write these fields directly, and a change made during one bind, such as closing the update
 * panel, carries over to later binds of any row.
 */
open class UpIndexItemAdapter(activity: Activity) :
    BaseVBAdapter<UpHomeSelectIndex.DataBean>(activity) {

    /**
     * Only NewsHolder's download button uses this, passing it the bean's updateInfo through
     * downloadUpdate.
     */
    var appVersionMagic = AppVersionMagic(activity)

    /**
     * When true, setTopStyle enlarges and darkens section titles and hides their sign icon, and
     * the tab holders drop their divider line and adjust margins. setIsHomeTab writes the same
     * flag.
     */
    var isHomeTab = false

    /**
     * Receives the bean's searchList each time a view-type-16 row binds. That row draws nothing,
     * so this callback is the section's only output.
     */
    var getSearchList: ((List<String>) -> Unit)? = null
    /**
     * Called from the sandbox section's guide button with the button view, the guide image URL and
     * a thumb URL that is replaced by an empty string when missing. While this is null the
     * button's click does nothing.
     */
    var userGuideListener: ((view: View, guideUrl: String, thumbUrl: String) -> Unit)? = null
    /**
     * Holds the gift-bag list adapter of the most recently bound view-type-31 section whose
     * extractId is "2001". A type-31 bind with any other extractId resets it to null. It is
     * assigned after setTopStyle, so a changeMoreListener call made during that same bind still
     * sees the earlier value.
     */
    var mGiftBagMoreAdapter: UpGiftBagCenterListAdapter? = null
    /**
     * setTopStyle invokes this with the bean id whenever a section with extractId "2000" or "2001"
     * binds. It fires again on every rebind of that row, for example each time the row scrolls
     * back into view.
     */
    var changeMoreListener: ((String) -> Unit)? = null
    var sandBoxUnfoldListener: ((isUnfold: Boolean, position: Int) -> Unit)? =
        null //沙盒展开监听器
    /**
     * Invoked on every sandbox-section bind whose bean carries sandboxSdkInfo, before the update
     * tip is shown or hidden.
     */
    var sandBoxExtSdkInfoListener: ((BeanSandboxSdkInfo.BeanInfo) -> Unit)? =
        null //沙盒插件更新信息监听器

    /**
     * Set to true by the close button of the update panel in NewsHolder. It lives on the adapter,
     * so every later bind of that row keeps the panel hidden.
     */
    var isCloseUpDateView = false
    /**
     * Seeds the unfolded state of the new UpSandBoxAdapter that each sandbox-section bind creates.
     */
    var sandBoxIsUnfold = false

    /**
     * Top padding, in pixels, given to the content area of banner rows of types 23 and 49.
     */
    var topHeight = 0
    /**
     * When true, banner rows paint their content background with a gradient built from the
     * colorValue of the current banner.
     */
    var isFullScreen = false

    var actionCode = 0
    /**
     * Only the value "0" changes anything here: LongitudinalListHolder then sets its game list
     * adapter to type 9. Any other value, including the empty default, keeps that adapter's
     * default type.
     */
    var tabType: String = "";

    fun setIsHomeTab(isHomeTab: Boolean) {
        this.isHomeTab = isHomeTab
    }

    /**
     * The layout is chosen by the viewType stored in the bean itself, so this returns exactly the
     * number that onCreate switches on.
     */
    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean): Int {
        return item.viewType
    }

    /**
     * Several numbers share a layout: item_up_transverse_list backs types 19, 20, 21, 22, 25, 26,
     * 32 and 33, and item_up_portrait_list backs 18, 27, 31, 41, 42, 47 and 50. The holder class
     * therefore decides how a section looks, not the layout. getBinding inflates against parent
     * and the result is cast to the binding type the holder expects.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            // Type 16 gets a bare View with no layout. Its holder only forwards data through
            // getSearchList.
            16 -> {
                SearchHolder(View(mActivity))
            }

            17 ->
                NewsHolder(
                    getBinding(parent, R.layout.item_up_home_news) as ItemUpHomeNewsBinding
                )

            18 ->
                LongitudinalListHolder(
                    getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding
                )

            19 -> {
                TxzqHolder(
                    getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
                )
            }

            20 -> {
                RmhdHolder(
                    getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
                )
            }

            21 -> {
                CsjsHolder(
                    getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
                )
            }

            22 ->
                DcjxHolder(
                    getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
                )

            // Both banner types use the same holder. The view type is passed in so that type 49
            // can apply its own indicator style.
            23, 49 -> {
                BannerHolder(
                    getBinding(parent, R.layout.item_up_banner) as ItemUpBannerBinding,
                    viewType
                )
            }

            24 -> {
                GridViewPageTabHolder(
                    getBinding(parent, R.layout.item_up_grid_viewpage) as ItemUpGridViewpageBinding
                )
            }

            // Types 25 and 26 share ZbgxHolder and bind identically.
            25, 26 -> {
                ZbgxHolder(
                    getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
                )
            }

            27 -> {
                CollectionHolder(
                    getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding
                )
            }

            28 -> {
                FullBannerHolder(
                    getBinding(parent, R.layout.item_up_full_banner) as ItemUpFullBannerBinding
                )
            }

            31 -> {
                GiftBagHolder(
                    getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding
                )
            }

            // TtyxHolder extends CsjsHolder, so type 32 draws the same game row as type 21 plus a
            // bottom spacer.
            32 -> {
                TtyxHolder(
                    getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
                )
            }

            33 ->
                CateHolder(
                    getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
                )

            34 -> {
                SandBoxHolder(getBinding(parent, R.layout.item_index_sandbox) as ItemIndexSandboxBinding)
            }

            40 -> {
                DiscountHolder(
                    getBinding(parent, R.layout.item_up_index_horizontal_list) as ItemUpIndexHorizontalListBinding
                )
            }

            41 -> {
                QQMiniGameList(
                    getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding
                )
            }

            42 -> {
                QQMiniGameRecentlyPlayed(
                    getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding
                )
            }

            47 -> {
                NetGameTabActionHolder(
                    getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding
                )
            }

            // Type 48 reuses the news layout of type 17 but binds it through its own holder, which
            // has no update-panel logic.
            48 -> {
                NetGameRecentPlayHolder(
                    getBinding(parent, R.layout.item_up_home_news) as ItemUpHomeNewsBinding
                )
            }

            50 -> {
                NetGameCollectionHolder(
                    getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding
                )
            }

            else -> {
                // Any number not listed above, such as 29, 30 or 43, falls back to an empty View
                // whose holder binds nothing. Unknown types therefore render as nothing.
                PlaceholderHolder(View(mActivity))
            }
        }
    }

    //----------- 公共绘制逻辑 ----------
    fun setGradientBackground(view: View, colorStr: String?) {
        // A null colour leaves the current background untouched. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so colorStr must be a valid
        // colour string.
        if (colorStr != null) {
            // The three stops are evenly spaced: the given colour at the top and at the middle,
            // then white at the bottom. The top half is therefore flat colour and the lower half
            // fades out.
            val colors = intArrayOf(
                Color.parseColor(colorStr),
                Color.parseColor(colorStr),
                Color.parseColor("#ffffff")
            )
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            view.background = gradientDrawable
        }
    }

    /**
     * Binds only ImageView children, using each child's index among all children, not among
     * ImageViews, as the list index. A child is bound only while that index is inside the list.
     * Example: with a list of 2 and children ImageView, TextView, ImageView, only child 0 is
     * bound, because child 2 has no list entry. Each bound view gets its index as its tag, so
     * click handlers can read the position back.
     */
    fun bindImageViews(list: List<*>, llView: ViewGroup, doContent: (Int, ImageView) -> Unit) {
        val count = llView.childCount
        for (i in 0..count) {
            val child = llView.getChildAt(i)
            if (child is ImageView) {
                if (list.size >= i + 1) {
                    child.tag = i
                    doContent(i, child)
                }
            }
        }
    }

    /**
     * Builds one card of the horizontal activity row from a freshly inflated binding. It sets the
     * title, the view count, the formatted news time and a rounded thumb, and sizes the card to
     * 60% of the screen width, for example 648 px on a 1080 px screen. Every card after the first
     * gets a 10dp left margin, so the first stays flush with the row padding.
     */
    fun getActivityView(
        binding: ItemUpHomeActivityBinding,
        news: BeanNews,
        pos: Int
    ): View {
        val view = binding.root
        if (pos != 0) {
            ViewUtil.setMarginLeft(view, DensityUtil.dp2px(10f))
        }

        binding.tvName.text = news.title
        binding.tvViews.text =
            String.format("%s浏览", news.onclick)
        binding.tvTime.text = DateUtil.format(news.newstime, DateUtil.DATE_PATTERN)

        ImageLoader.loadRound(
            mActivity,
            news.titlepic,
            binding.ivThumb,
            4f,
            R.drawable.shape_place_holder,
            95
        );

        view.layoutParams.width = (ScreenUtil.getScreenWidth() * 0.6f).toInt()

        // onStatClick receives click_id, and the handler opens titleurl in WebViewActivity.
        view.onStatClick(news.click_id) {
            WebViewActivity.start(mActivity, news.titleurl)
        }

        return view
    }

    /**
     * Builds one large game card at 80% of the screen width, for example 864 px on a 1080 px
     * screen. It shows a round icon, the video thumbnail, the name, the size (hidden when sizeA is
     * empty) and the download count, and binds a download button to the game.
     */
    fun getSelectView(
        binding: ItemUpHomeSelectBinding,
        game: BeanGame
    ): View {
        val view = binding.root
        ImageLoader.loadRound(
            mActivity,
            game.titlepic,
            binding.ivIcon,
            12f,
            R.drawable.shape_place_holder,
            95
        );
        ImageLoader.load(mActivity, game.videoThumb, binding.ivThumb);
        binding.tvName.text = game.title
        binding.tvSize.visibility = if (game.sizeA.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSize.text = game.sizeA
        binding.tvDownloads.text =
            String.format("%s次下载", game.totaldown)

        binding.downloadButton.init(mActivity, game)
        view.layoutParams.width = (ScreenUtil.getScreenWidth() * 0.8f).toInt()

        // Old tags are cleared first, so a reused binding never shows another game's tags. Games
        // whose classid is "40" take tag titles from newCateList and all others take names from
        // extraTag. A null list adds no tags. Each tag gets its running index and an 8dp right
        // margin.
        binding.layoutTag.removeAllViews()
        if ("40" == game.classid) {
            var index = 0
            game.newCateList?.let {
                for (j in it) {
                    var tagView = TagViewUtil.createTagView(
                        mActivity,
                        index, j.title, R.color.transparent
                    )
                    binding.layoutTag.addView(tagView)
                    ViewUtil.setMarginRight(
                        tagView,
                        DensityUtil.dp2px(8f)
                    )
                    index++
                }
            }
        } else {
            var index = 0
            game.extraTag?.let {
                for (i in it) {
                    val tagView =
                        TagViewUtil.createTagView(
                            mActivity,
                            index, i.name, R.color.transparent
                        )
                    binding.layoutTag.addView(tagView)
                    ViewUtil.setMarginRight(tagView, DensityUtil.dp2px(8f))
                    index++
                }
            }
        }

        // The icon view goes along to GameDetailActivity.start together with the game.
        view.onStatClick(game.click_id) {
            GameDetailActivity.start(mActivity, game, binding.ivIcon)
        }

        return view
    }

    /**
     * Fills a category chip with its title. The click opens SecondClassifyActivity with big_id
     * converted to a string, the item id and the title, and reports click_id.
     */
    fun getCateView(binding: ItemUpIndexCategoryListBinding, bean: BeanClassifyCate.Item): View {
        binding.tvCategory.text = bean.title
        binding.tvCategory.onStatClick(bean.click_id) {
            SecondClassifyActivity.start(
                mActivity,
                bean.big_id.toString(),
                bean.id,
                bean.title
            )
        }
        return binding.root
    }

    /**
     * Builds one zone tile with a round icon and the zone name. The click opens GameDetailActivity
     * by zone id and classId.
     */
    fun getSpecialZoneView(
        binding: ItemUpHomeSpecialZoneBinding,
        zone: BeanGameSpecialZone,
        pos: Int
    ): View {
        val view = binding.root
        ImageLoader.loadRound(
            mActivity,
            zone.icon,
            binding.ivIcon,
            12f,
            R.drawable.shape_place_holder,
            95
        );
        binding.tvName.text = zone.name
        view.onStatClick(zone.click_id) {
            GameDetailActivity.start(mActivity, zone.id, zone.classId)
        }
        return view
    }

    /**
     * Fills the shared section header. tvTitle, ivArrow and ivSign are looked up by id and handled
     * as optional, so a header layout that lacks them still binds. The whole header hides only
     * when there is no title and actionCode is 0. The arrow shows only when actionCode is non-zero
     * and bottomText is empty. Example: actionCode 3 with a bottomText keeps the header but hides
     * the arrow, so DiscountHolder's bottom row becomes the entry point.
     */
    fun setTopStyle(bean: UpHomeSelectIndex.DataBean, binding: LayoutUpIndexTopBinding) {
        val tvTitle: TextView? =
            binding.root.findViewById(R.id.tvTitle)
        val llTop: View = binding.root
        val ivArrow: ImageView? =
            binding.root.findViewById<ImageView>(R.id.ivArrow)
        val ivSign = binding.root.findViewById<View>(R.id.ivSign)

        if (tvTitle != null) {
            tvTitle.text = bean.headerTitle
        }

        llTop.visibility =
            if (bean.headerTitle.isNullOrEmpty() && bean.actionCode == 0) View.GONE else View.VISIBLE
        ivArrow?.visibility = if (bean.actionCode != 0 && bean.bottomText.isNullOrEmpty()) View.VISIBLE else View.GONE
        ivArrow?.let {
            it.onStatClick(bean.click_id) {
                // Each click builds an ActionDispatcher for this bean and adapter and invokes it
                // immediately. DiscountHolder's bottom row reaches the same handler by calling
                // performClick on this arrow.
                ActionDispatcher(bean, this@UpIndexItemAdapter)()
            }
        }

        if (isHomeTab) {
            // The textSize setter takes sp, so home-tab titles are 18sp whatever the layout
            // declares.
            tvTitle?.textSize = 18f
            tvTitle?.setTextColor(Color.parseColor("#111111"))
            ivSign?.visibility = View.GONE
        }

        if (bean.extractId == "2000" || bean.extractId == "2001") {
            changeMoreListener?.invoke(bean.id)
        }
    }

    // ---------- 全部 ViewHolder ----------

    inner class BannerHolder(
        val binding: ItemUpBannerBinding,
        val viewType: Int
    ) :
        HMBaseViewHolder(binding.root) {

        /**
         * Does nothing when bannerList is empty. Casting mActivity to LifecycleOwner throws
         * ClassCastException if the activity is not one. The observer ties the banner's looping to
         * that lifecycle.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            if (item.bannerList.isNotEmpty()) {
                binding.llContent.setPadding(0, topHeight, 0, 0)
                binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    .setAdapter(UpGameBannerAdapter(mActivity, item.bannerList))
                // Height comes from the first getScreenSize value less 36dp, together with the
                // scale of the first banner. All pages therefore share the first banner's
                // proportion.
                binding.banner.setHeight(
                    DisplayUtil.getScreenSize(mActivity)[0] - DensityUtil.dp2px(36f),
                    (item.bannerList[0].scale).toFloat()
                )

                //BANNER 图样式 49
                if (49 == viewType) {
                    // Only type 49 gets a rectangle indicator, with fixed colours, widths of 6dp
                    // and 10dp, 6dp height and spacing, and margins of 35dp right and 19dp bottom.
                    binding.banner.setIndicator(RectangleIndicator(mActivity))
                    binding.banner.setIndicatorSelectedColor(Color.parseColor("#0FB089"))
                    binding.banner.setIndicatorNormalColor(Color.parseColor("#e6ffffff"))
                    binding.banner.setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(10f))
                    binding.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
                    binding.banner.setIndicatorSpace(BannerUtils.dp2px(6f))
                    binding.banner.setIndicatorGravity(2)
                    binding.banner.setIndicatorMargins(
                        IndicatorConfig.Margins(
                            0,
                            0,
                            DensityUtil.dp2px(35f),
                            DensityUtil.dp2px(19f)
                        )
                    )
                    binding.banner.setLoopTime(5000)
                }

                if (isFullScreen) { //全面屏
                    // A single banner gets its gradient immediately. For any count, the listener
                    // below recolours the background from the colorValue of whichever page becomes
                    // selected.
                    if (item.bannerList.size == 1) {
                        setGradientBackground(
                            binding.llContent,
                            item.bannerList[0].colorValue
                        )
                    }
                    binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            setGradientBackground(
                                binding.llContent,
                                item.bannerList[position].colorValue
                            )
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                }
                // Applies to both banner types after the type-specific setup. The loop time is
                // 5000 ms between automatic page turns.
                binding.banner.setBannerGalleryEffect(8, 8, 0.875f)
                binding.banner.setLoopTime(5000)
            }
        }
    }

    inner class NewsHolder(val binding: ItemUpHomeNewsBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // The row stacks two panels: the update panel clUpdate and the recently-played strip
            // clTop. The item's height is forced to 0 only when both are hidden, so an empty
            // section takes no space, while either panel alone keeps WRAP_CONTENT.
            val item = getItem(position)
            getItem(position).news
            val games = getItem(position).gameList
            val updateInfo = getItem(position).updateInfo

            // The panel hides when the user already closed it in this adapter or when the bean has
            // no updateInfo.
            binding.clUpdate.visibility = if (isCloseUpDateView || updateInfo == null) View.GONE else View.VISIBLE

            updateInfo?.let {
                binding.tvName.text = it.title
                binding.tvDesc.text = it.info
                binding.tvVersion.text = it.versionName + "版本"
                // Example: sizeMb 12.5 gives "12.5M".
                binding.tvSize.text = it.sizeMb.toString() + "M"

                // throttleFirst(500 ms) passes the first click and drops further clicks for the
                // next 500 ms. Closing records isCloseUpDateView and recomputes the height with
                // the same both-panels-hidden rule used below.
                RxView.clicks(binding.ivClose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        isCloseUpDateView = true
                        binding.clUpdate.visibility = View.GONE
                        itemView.layoutParams.height = if(binding.clTop.visibility == View.GONE && binding.clUpdate.visibility == View.GONE)0 else ViewGroup.LayoutParams.WRAP_CONTENT;
                    }

                RxView.clicks(binding.downloadBtn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        appVersionMagic.downloadUpdate(updateInfo)
                    }
            }

            // For actionCode 17 the strip shows sandbox apps instead of games. Loading runs on the
            // io scheduler and the result arrives on the main thread. Height and clTop visibility
            // are settled only when loading finishes and keep the view's earlier values until
            // then.
            if (item.actionCode == 17) {
                binding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)
                val sandboxObservable = Observable.create<List<SandboxApp>> { emitter ->
                    var sandBoxGames = SandboxGameManager.getInstance().getGames(mActivity)
                    // The third argument is true exactly when SandboxGameManager returns no games,
                    // whether as null or as an empty list.
                    var beans = SandboxAppLoader.loadApps(
                        mActivity.packageManager,
                        SandboxMagic.getManagedPackages(),
                        sandBoxGames == null || sandBoxGames.size <= 0
                    )
                    emitter.onNext(beans)
                    emitter.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                sandboxObservable.subscribe {
                    itemView.layoutParams.height =
                        if ((null == it || it.isEmpty()) && binding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.clTop.visibility = if (null == it || it.isEmpty()) View.GONE else View.VISIBLE
                }
                binding.recentlyPlayRv.setPadding(DensityUtil.dp2px(5f), 0, 0, 0)
                binding.recentlyPlayRv.clipToPadding = false
                binding.recentlyPlayRv.layoutManager = LinearLayoutManager(
                    mActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
                val adapter = UpIndexSandboxAdapter(mActivity)
                binding.recentlyPlayRv.adapter = adapter
            } else {
                binding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)
                itemView.layoutParams.height =
                    if ((null == games || games.isEmpty()) && binding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.clTop.visibility = if (null == games || games.isEmpty()) View.GONE else View.VISIBLE
                binding.recentlyPlayRv.setPadding(DensityUtil.dp2px(5f), 0, 0, 0)
                binding.recentlyPlayRv.clipToPadding = false
                binding.recentlyPlayRv.layoutManager = LinearLayoutManager(
                    mActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
                // A new adapter is created on every bind, so no items from a previously bound row
                // remain.
                val adapter =
                    UpGameRecentPlayAdapter(mActivity, 6)
                adapter.setEnableFooter(false)
                binding.recentlyPlayRv.adapter = adapter
                adapter.addItems(games, true)
            }

            // The second onStatClick argument is false only for actionCode 17. The click builds a
            // NewsLoginClick for this bean and adapter and invokes it.
            binding.ivMore.onStatClick(
                item.click_id,
                item.actionCode != 17
            ) {
                NewsLoginClick(item, this@UpIndexItemAdapter)()
            }

        }

    }

    /**
     * Pads the row by 11dp on the sides and 7dp at the top and gives it an 11dp bottom margin.
     * Previous children are removed because the holder may be recycled from another position. One
     * item_up_home_select card is inflated per game and filled through getSelectView.
     */
    inner class DcjxHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)
            binding.ll.setPadding(
                DensityUtil.dp2px(11f), DensityUtil.dp2px(7f), DensityUtil.dp2px(11f), 0
            );
            ViewUtil.setMarginBottom(binding.root, DensityUtil.dp2px(11f))
            binding.ll.removeAllViews()

            val games = item.gameList
            var index = 0
            for (g in games) {
                val selectBinding = getBinding(binding.ll, R.layout.item_up_home_select) as ItemUpHomeSelectBinding
                val view = getSelectView(selectBinding, g)
                binding.ll.addView(view)
                index++;

            }
        }
    }

    inner class LongitudinalListHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Lists the section's games vertically through UpGameListAdapter. Nested scrolling is
         * switched off so the outer feed handles the scroll. The title is set again directly after
         * setTopStyle, and the header gets a 3dp bottom margin.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)
            val adapter = UpGameListAdapter(mActivity)

            if (!TextUtils.isEmpty(tabType)) {
                if (tabType == "0") {
                    adapter.setType(9)
                }
            }
            binding.layoutTop.tvTitle.text = item.headerTitle
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.gameList, true)
            ViewUtil.setMarginBottom(binding.layoutTop.llTop, DensityUtil.dp2px(3f));
        }
    }

    inner class TxzqHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Pads by 8dp on the sides, adds an 18dp bottom margin and rebuilds the row from scratch.
         * Each entry of txzqList becomes a special-zone tile through getSpecialZoneView.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)
            binding.ll.setPadding(
                DensityUtil.dp2px(8f), 0, DensityUtil.dp2px(8f), 0
            );
            ViewUtil.setMarginBottom(binding.root, DensityUtil.dp2px(18f))
            binding.ll.removeAllViews()

            val txzq = item.txzqList

            var index = 0
            for (zone in txzq) {
                val gameZoneBinding = getBinding(binding.ll, R.layout.item_up_home_special_zone) as ItemUpHomeSpecialZoneBinding
                val view = getSpecialZoneView(gameZoneBinding, zone, index)
                binding.ll.addView(view)

                index++;
            }
        }
    }

    inner class CateHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Each category becomes a chip with an 8dp left margin, except the first, which gets 0.
         * Example: three categories get margins of 0, 8 and 8 dp. A null cateList leaves the row
         * empty after removeAllViews.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(
                DensityUtil.dp2px(18f), DensityUtil.dp2px(10f),  DensityUtil.dp2px(18f), 0
            );
            ViewUtil.setMarginBottom(binding.root, DensityUtil.dp2px(18f))
            binding.ll.removeAllViews()
            val cateList = item.cateList
            var cateListBinding: ItemUpIndexCategoryListBinding

            cateList?.let {
                var index = 0
                for (itemBean in it) {
                    cateListBinding = getBinding(binding.ll, R.layout.item_up_index_category_list) as ItemUpIndexCategoryListBinding
                    val view = getCateView(cateListBinding, itemBean)
                    ViewUtil.setMarginLeft(view, if (index == 0) 0 else DensityUtil.dp2px(8f))
                    binding.ll.addView(view)
                    index++
                }
            }


        }
    }

    /**
     * Open so that TtyxHolder can reuse this bind. Each game is drawn on a special-zone tile
     * filled directly here instead of through getSpecialZoneView, with 8dp side padding and an
     * 18dp bottom margin.
     */
    open inner class CsjsHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)
            binding.ll.setPadding(
                DensityUtil.dp2px(8f), 0, DensityUtil.dp2px(8f), 0
            );
            ViewUtil.setMarginBottom(binding.root, DensityUtil.dp2px(18f))
            binding.ll.removeAllViews()

            val games = item.gameList

            var index = 0
            for (g in games) {
                val gameZoneBinding = getBinding(binding.ll, R.layout.item_up_home_special_zone) as ItemUpHomeSpecialZoneBinding
                val view = gameZoneBinding.root
                gameZoneBinding.tvName.text = g.title
                ImageLoader.loadRound(
                    mActivity,
                    g.titlepic,
                    gameZoneBinding.ivIcon,
                    12f,
                    R.drawable.shape_place_holder,
                    95
                );

                gameZoneBinding.tvDiscount.visibility = View.GONE
                // A discount containing "折" has that character removed and the rest inserted into
                // up_discount_format, which is rendered as HTML. Example: "3.5折" puts "3.5" into
                // the format. Any other discount, including null or empty, is written as it
                // stands.
                if (!g.discount.isNullOrEmpty()) {
                    if (g.discount.contains("折")) {
                        val discount = g.discount.replace("折", "")
                        gameZoneBinding.tvDiscount.text = Html.fromHtml(
                            String.format(
                                mActivity.getString(R.string.up_discount_format),
                                discount
                            )
                        )
                    } else {
                        gameZoneBinding.tvDiscount.text = g.discount
                    }
                } else {
                    gameZoneBinding.tvDiscount.text = g.discount
                }
                binding.ll.addView(view)

                view.onStatClick(g.click_id) {
                    // Each click builds a CsjsGameClick with the game, the adapter and this tile's
                    // binding, and invokes it.
                    CsjsGameClick(g, this@UpIndexItemAdapter, gameZoneBinding)()
                }

                index++;
            }
        }
    }


    inner class TtyxHolder(binding: ItemUpTransverseListBinding) :
        CsjsHolder(binding) {

        private val ttyxBinding = binding

        /**
         * Runs the CsjsHolder bind, then appends a full-width spacer 8dp high with a 20dp top
         * margin. The width -1 is MATCH_PARENT. llBottom is cleared first, so repeated binds keep
         * a single spacer.
         */
        override fun onBind(position: Int) {
            super.onBind(position)

            ttyxBinding.llBottom.removeAllViews()
            val view = View(mActivity)
            view.layoutParams = ViewGroup.MarginLayoutParams(-1, DensityUtil.dp2px(8f))
            view.setBackgroundResource(R.color.color_f8f8f8)
            ttyxBinding.llBottom.addView(view)
            ViewUtil.setMargins(view, 0, DensityUtil.dp2px(20f), 0, 0)
        }
    }

    inner class RmhdHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Each entry of list is a BeanNews turned into an activity card through getActivityView.
         * The running index is passed so that only the first card has no left margin.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(
                DensityUtil.dp2px(18f), DensityUtil.dp2px(10f), DensityUtil.dp2px(18f), 0
            );
            ViewUtil.setMarginBottom(binding.root, DensityUtil.dp2px(18f))
            binding.ll.removeAllViews()
            val list = item.list
            var index = 0
            for (itemBean in list){
                val homeActivityBinding = getBinding(binding.ll, R.layout.item_up_home_activity) as ItemUpHomeActivityBinding
                val view = getActivityView(homeActivityBinding, itemBean, index)
                binding.ll.addView(view)
                index++
            }
        }
    }
    inner class ZbgxHolder(val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Padding and bottom margin drop to 0 when bigUpdateList is null or empty, so an empty
         * update row takes no vertical space.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(
                0,
                if (!item.bigUpdateList.isNullOrEmpty()) DensityUtil.dp2px(10f) else 0,
                0,
                if (!item.bigUpdateList.isNullOrEmpty()) DensityUtil.dp2px(8f) else 0,
            );
            ViewUtil.setMarginBottom(
                binding.root,
                if (!item.bigUpdateList.isNullOrEmpty()) DensityUtil.dp2px(18f) else 0
            )
            binding.ll.removeAllViews()

            var index = 0;
            for (g in item.bigUpdateList) {
                val homeUpdateBinding = getBinding(binding.ll, R.layout.item_up_home_update) as ItemUpHomeUpdateBinding

                val view = homeUpdateBinding.root;
                // The first icon gets a 13dp left margin and the last a 13dp right margin. A
                // single entry gets both. Example: with 3 entries, index 0 gets the left margin
                // and index 2 the right.
                if (index == 0){
                    ViewUtil.setMarginLeft(homeUpdateBinding.llIcon, DensityUtil.dp2px(13f))
                }
                if (index == item.bigUpdateList.size-1){
                    ViewUtil.setMarginRight(homeUpdateBinding.llIcon, DensityUtil.dp2px(13f))
                }
                ImageLoader.loadRound(
                    mActivity,
                    g?.game?.titlepic,
                    homeUpdateBinding.ivIcon,
                    12f,
                    R.drawable.shape_place_holder,
                    95
                );
                homeUpdateBinding.tvName.text = g?.game?.title
                homeUpdateBinding.tvTime.text = g?.dateText
                homeUpdateBinding.tvUpdateText.text = g?.updateText
                homeUpdateBinding.tvUpdateText.visibility =
                    if (!g?.updateText.isNullOrEmpty()) View.VISIBLE else View.GONE

                binding.ll.addView(view)

                // onStatClick receives click_id even when the entry is null. The handler runs
                // ZbgxGameClick only when the entry has a game.
                view.onStatClick(g?.click_id) {
                    g?.game?.let {
                        ZbgxGameClick(this@UpIndexItemAdapter, g, homeUpdateBinding)()
                    }
                }

                index++;
            }
        }
    }

    inner class DiscountHolder(val binding: ItemUpIndexHorizontalListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Shows the section's games through UpGameListAdapter type 5. Nested scrolling is off so
         * the outer feed keeps the scroll.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)
            val adapter = UpGameListAdapter(mActivity)
            adapter.setType(5)
            adapter.setEnableFooter(false)

            binding.rv.isNestedScrollingEnabled = false
            // With HORIZONTAL orientation the span count of 2 means two rows that scroll sideways.
            binding.rv.layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.HORIZONTAL, false)
            binding.rv.adapter = adapter
            adapter.addItems(item.gameList, true)

            // Shown exactly when bottomText is set, which is also when setTopStyle hides the
            // arrow. A section with an action therefore offers one of the two entry points.
            if (!item.bottomText.isNullOrEmpty()) {
                binding.llMore.visibility = View.VISIBLE
            } else {
                binding.llMore.visibility = View.GONE
            }

            RxView.clicks(binding.llMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {

                // performClick runs the arrow's click handler whether or not the arrow is visible.
                binding.layoutTop.ivArrow.performClick()
            }
        }
    }

    inner class CollectionHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Lists collectList vertically through MoreCollectAdapter, imported here as
         * UpCollectionIndexAdapter. A fresh adapter on each bind keeps rows from sharing items.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            val adapter = UpCollectionIndexAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rv.adapter = adapter
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.setHasFixedSize(true)

            adapter.addItems(item.collectList, true)
        }
    }

    inner class GiftBagHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Lists cardList with an 18dp bottom margin. A new UpGiftBagCenterListAdapter is created
         * per bind, and the extractId check below decides whether the owner can reach it through
         * mGiftBagMoreAdapter.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)
            ViewUtil.setMarginBottom(binding.root, DensityUtil.dp2px(18f))

            val adapter = UpGiftBagCenterListAdapter(mActivity)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.cardList, true)

            mGiftBagMoreAdapter = if (item.extractId == "2001") {
                adapter
            } else {
                null
            }
        }
    }

    inner class TabHolder(val binding: ItemUpIndexTabBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Initialises the tab layout with the bean's tabActionList. In the home tab, a list of 1
         * to 5 actions gets a bottom margin of minus 16dp, pulling the next section up, and the
         * layout always gets a 5dp top margin.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tabActionLayout.init(mActivity, item.tabActionList)
            binding.line.visibility = if (isHomeTab) View.GONE else View.VISIBLE

            if (isHomeTab) {
                if (item.tabActionList.size in 1..5) {
                    ViewUtil.setMarginBottom(
                        binding.tabActionLayout,
                        -DensityUtil.dp2px(16f)
                    )
                }
                ViewUtil.setMarginTop(
                    binding.tabActionLayout,
                    DensityUtil.dp2px(5f)
                )
            }
        }
    }

    inner class GridViewPageTabHolder(val binding: ItemUpGridViewpageBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)

            // Column count equals the action count when it is 4 or 5 and is 5 otherwise. Examples:
            // 3 actions give 5 columns, 4 give 4, 7 give 5.
            val column = if (item.tabActionList.size in 4..5) {
                item.tabActionList.size
            } else {
                5
            }

            // Builds the grid pager. For each cell index the loader fills the icon from iconUrl
            // and the label from text1. show is called last, after all settings are in place.
            binding.gridViewpager.setDataAllCount(item.tabActionList.size)
                .setColumnCount(column)
                .setPointBgRes(R.drawable.shape_f4f6f7_co10)
                .setImageTextLoaderInterface { _, imageView, textView, i ->
                    ImageLoader.load(mActivity, item.tabActionList[i].iconUrl, imageView)
                    textView?.text = item.tabActionList[i].text1
                }.setGridItemClickListener {
                    // Rapid repeat taps are ignored. Otherwise the tapped action goes to
                    // ActionRouter.handle, and its click_id is then reported to StatisticsManager.
                    if (ViewUtil.isFastClick()) {
                        return@setGridItemClickListener
                    }
                    // 直接跳转 ActionDispatcher 处理
                    ActionRouter.handle(mActivity, item.tabActionList[it])
                    StatisticsManager.getInstance().onClick(mActivity, item.tabActionList[it]?.click_id)
                }.show()
            binding.line.visibility = if (isHomeTab) View.GONE else View.VISIBLE
            // In the home tab the bottom margin is 10dp for 1 to 5 actions and 0 otherwise.
            if (isHomeTab) {
                ViewUtil.setMarginBottom(
                    binding.ll, DensityUtil.dp2px(
                        if (item.tabActionList.size in 1..5) 10f else 0f
                    )
                )
            }
        }
    }

    inner class SandBoxHolder(val binding: ItemIndexSandboxBinding) : HMBaseViewHolder(binding.root){
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // The note is rendered as HTML and hidden when null or empty.
            val item = getItem(position)
            binding.tvNote.visibility = if (item.note.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.note?.let {
                binding.tvNote.text = Html.fromHtml(it)
            }

            val adapter = UpSandBoxAdapter(mActivity)
            adapter.setEnableFooter(false)
            // Each bind creates a new UpSandBoxAdapter. Its unfold listener is a
            // SandBoxUnfoldToggle built from this adapter, this holder and the position.
            adapter.unFoldListener = SandBoxUnfoldToggle(this@UpIndexItemAdapter, this, position)
            adapter.setIsUnfold(this@UpIndexItemAdapter.sandBoxIsUnfold)
            binding.rvApp.layoutManager = GridLayoutManager(mActivity, 4)
            // With no item animator, folding and unfolding redraw the grid without change
            // animations.
            binding.rvApp.itemAnimator = null
            binding.rvApp.adapter = adapter
            // Nested scrolling is set once from the state just applied. The fold click below does
            // not update it.
            binding.rvApp.isNestedScrollingEnabled = adapter.isUnfold

            RxView.clicks(binding.ivUnfold)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The fold button only sets the adapter to folded.
                    adapter.setIsUnfold(false)
                }
            RxView.clicks(binding.tvAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    AddSandBoxGameActivity.start(mActivity)
                }

            if (item.guideImg.isNullOrEmpty()) {
                binding.tvUserGuide.visibility = View.GONE
            } else {
                binding.tvUserGuide.visibility = View.VISIBLE
                RxView.clicks(binding.tvUserGuide)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // The check guards against a missing guide image or listener, since both
                        // may change after the bind.
                        if (item == null || item.guideImg == null || userGuideListener == null) {
                            return@subscribe
                        }

                        val guideUrl = item.guideImg
                        val thumbUrl = if (TextUtils.isEmpty(item.thumbUrl)) "" else item.thumbUrl;
                        userGuideListener?.invoke(binding.tvUserGuide, guideUrl, thumbUrl)
                    }
                // When isShowUserGuide is true, a UserGuideEvent carrying the guide button and
                // image URLs is posted on every bind of a section with a guide image.
                if (AppConfig.getInstance().isShowUserGuide()) {
                    RxBus.getInstance().post(
                        UserGuideEvent(binding.tvUserGuide, item.guideImg, item.thumbUrl)
                    )
                }
            }

            val sdkInfo = item.sandboxSdkInfo
            if (sdkInfo != null) {
                if (sandBoxExtSdkInfoListener != null) {
                    sandBoxExtSdkInfoListener!!.invoke(sdkInfo)
                }
                var versionTips = sdkInfo.update_msg
                binding.mtvTips.text = versionTips
                // The tip shows only while SandboxMagic.enabled is true and needUpdateExt reports
                // that an update is needed. The scrolling text starts and stops to match.
                if (SandboxMagic.enabled && SandboxMagic.needUpdateExt(mActivity, sdkInfo)) {
                    binding.llTips.visibility = View.VISIBLE
                    binding.mtvTips.startScroll()
                } else {
                    binding.llTips.visibility = View.GONE
                    binding.mtvTips.stopScroll()
                }

                RxView.clicks(binding.llTips)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // The cancel button only dismisses the dialog. The positive button
                        // uninstalls the ext package through AppUtil and then sets
                        // SandboxMagic.ready.
                        val dialog = CommonDialog(mActivity, true)
                        dialog.setTitle("提示")
                        dialog.setMsg(versionTips)
                        dialog.setCancelBtn("取消") { dialog.dismiss() }
                        dialog.setPositiveBtn("卸载更新") {
                            AppUtil.uninstall(mActivity, "com.a3733.zbyxh.ext")
                            SandboxMagic.ready = true
                        }
                        dialog.show()
                    }
                RxView.clicks(binding.ivTipClose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Clears the global SandboxMagic.enabled flag, so later binds of this
                        // section keep the tip hidden while it stays false.
                        SandboxMagic.enabled = false
                        binding.llTips.visibility = View.GONE
                    }
            }

        }

    }

    private inner class SearchHolder(itemView: View) :
        HMBaseViewHolder(itemView) {

        /**
         * Forwards the bean's searchList to the owner and leaves its own empty view blank.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            getSearchList?.invoke(item.searchList)
        }
    }

    inner class FullBannerHolder(val binding: ItemUpFullBannerBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Fills a banner with square corners whose height uses the whole first getScreenSize value
         * and the first banner's scale. It loops every 5000 ms and gets a fixed rectangle
         * indicator with an 8dp bottom margin. Nothing happens when bannerList is empty.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)

            if (item.bannerList.size > 0) {
                binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    .setAdapter(
                        BannerImageAdapter(mActivity, item.bannerList).setRadius(0f)
                    )
                binding.banner.setHeight(
                    DisplayUtil.getScreenSize(mActivity)[0],
                    (item.bannerList[0].scale).toFloat()
                )
                binding.banner.setLoopTime(5000)
                binding.banner.setIndicator(RectangleIndicator(mActivity))
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#0FB089"))
                binding.banner.setIndicatorNormalColor(Color.parseColor("#ffffff"))
                binding.banner.setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(10f))
                binding.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
                binding.banner.setIndicatorSpace(BannerUtils.dp2px(6f))
                binding.banner.setIndicatorGravity(1)
                binding.banner.setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        0,
                        DensityUtil.dp2px(8f)
                    )
                )
            }
        }
    }

    private inner class PlaceholderHolder(itemView: View) :
        HMBaseViewHolder(itemView) {

        /**
         * Binds nothing, so fallback rows stay empty.
         */
        override fun onBind(position: Int) {}

    }


    inner class QQMiniGameList(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Lays out mini games in a 4-column grid spaced 12dp, with margins of 18dp on the sides,
         * 13dp at the top and 10dp at the bottom.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            val adapter = QQMiniGameListAdapter(mActivity)
            adapter.setEnableFooter(false)
            // The first decoration is removed before adding one, so repeated binds do not stack
            // spacing as long as this code is the only one adding decorations.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(
                RecycleViewItemDecoration(
                    DensityUtil.dp2px(12f),
                    false
                )
            )
            ViewUtil.setMargins(
                binding.rv, DensityUtil.dp2px(18f), DensityUtil.dp2px(13f)
                , DensityUtil.dp2px(18f), DensityUtil.dp2px(10f)
            )

            adapter.addItems(item.gameList, true)
        }
    }

    inner class QQMiniGameRecentlyPlayed(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Same grid setup as QQMiniGameList with 15dp spacing and a 10dp top margin. The adapter
         * also receives qqMiniGameBgs from the bean.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)

            val adapter = QQMiniGameRecentlyPlayedAdapter(mActivity, item.qqMiniGameBgs)
            adapter.setEnableFooter(false)
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(
                RecycleViewItemDecoration(
                    DensityUtil.dp2px(15f),
                    false
                )
            )
            ViewUtil.setMargins(
                binding.rv,
                DensityUtil.dp2px(18f),
                DensityUtil.dp2px(10f),
                DensityUtil.dp2px(18f),
                DensityUtil.dp2px(10f)
            )

            adapter.addItems(item.gameList, true)
        }
    }
    inner class NetGameTabActionHolder(val binding: ItemUpPortraitListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            //隐藏头部布局
            binding.layoutTop.root.visibility = View.GONE
            // Shows tabActionList in a 4-column grid through UpWelfareCenterListAdapter, imported
            // as UpNetGameTabActionAdapter, with 11dp side padding the items can scroll into.
            val adapter = UpNetGameTabActionAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rv.setPadding(DensityUtil.dp2px(11f), 0, DensityUtil.dp2px(11f), 0)
            binding.rv.clipToPadding = false
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.adapter = adapter

            adapter.addItems(item.tabActionList,true)
        }

    }
    inner class NetGameRecentPlayHolder(val binding: ItemUpHomeNewsBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // Stops early when the adapter has no bean for this position.
            if (getItem(position) == null) {
                return;
            }

            val games = getItem(position).gameList
            // Uses the same height rule as NewsHolder. This holder never changes clUpdate, so the
            // rule reads whatever visibility that panel already has.
            itemView.layoutParams.height =
                if ((null == games || games.isEmpty()) && binding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.clTop.visibility = if (null == games || games.isEmpty()) View.GONE else View.VISIBLE
            binding.recentlyPlayRv.setPadding(DensityUtil.dp2px(5f), 0, 0, 0)
            binding.recentlyPlayRv.clipToPadding = false
            binding.recentlyPlayRv.layoutManager = LinearLayoutManager(
                mActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            val adapter =
                UpGameRecentPlayAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.recentlyPlayRv.adapter = adapter
            adapter.addItems(games, true)
            val item = getItem(position)
            if (item.actionCode == 17) {
                binding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)
            } else {
                binding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)
            }
            // The icon changes for actionCode 17, but the click always builds a RecentPlayClick
            // for the bean and adapter and invokes it.
            binding.ivMore.onStatClick(item.click_id) {
                RecentPlayClick(item, this@UpIndexItemAdapter)()
            }
        }

    }
    inner class NetGameCollectionHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Shows collectList as a horizontal strip through MoreCollectAdapter, imported as
         * UpNetGameCollectionAdapter, with 13dp side padding and clipToPadding off so items scroll
         * under the padding.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setTopStyle(item, binding.layoutTop)
            val adapter = UpNetGameCollectionAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rv.setPadding(DensityUtil.dp2px(13f), 0, DensityUtil.dp2px(13f), 0)
            binding.rv.clipToPadding = false
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding.rv.adapter = adapter
            adapter.addItems(item.collectList, true)
        }

    }
}
