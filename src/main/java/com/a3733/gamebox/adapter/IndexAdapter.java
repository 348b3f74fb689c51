/*
 * Maps each home-list BeanGame to a row kind: getViewType passes known view types through and
 * falls back to 0, onCreate builds the matching holder, and each holder binds the item at its
 * position. Client rows carry their content in fields of the BeanGame, such as the hot-activity
 * actions, the toutiao list or a game list for grid rows, while ordinary games use GameHolder.
 * Shared drawing steps live in bindHeaderTag, bindDiscount and bindThumb, which several holders
 * call with their own views.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.gamebox.widget.ToutiaoSwitcher;
import com.a3733.gamebox.widget.action.GridActionLayout;
import com.a3733.gamebox.widget.action.TabActionLayout;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * 精选 home list. Besides game rows it shows the rows TabJingxuanIndexCallback builds on the client
 * (tab and grid action strips, hot activities, recommended game, toutiao; BeanGame.VIEW_TYPE_*),
 * and the server's grid rows (view types 10 rank, 11 topic, 12 pre-order) and banner games (2).
 * It is a GameAdapter for the recent-downloads strip, which is GameAdapter's recently-played row.
 */
public class IndexAdapter extends GameAdapter {

    /**
     * Server view types of rows in this list; 0 and any unknown value fall back to an ordinary
     * game row.
     */
    static final int TYPE_BANNER_GAME = 2;
    static final int TYPE_GRID_RANK = 10;
    static final int TYPE_GRID_ZHUANTI = 11;
    static final int TYPE_GRID_SUBSCRIBE = 12;

    /**
     * The tab strip of the last tab-action row created, for the tab guide.
     */
    TabActionLayout tabActionLayout;

    public IndexAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        // Client types and the banner type are returned unchanged, so onCreate must have a case
        // for each of them.
        int viewType = item.getViewType();
        switch (viewType) {
            case BeanGame.VIEW_TYPE_TAB_ACTION:
            case BeanGame.VIEW_TYPE_GRID_ACTION:
            case BeanGame.VIEW_TYPE_HOT_ACTIVITY:
            case BeanGame.VIEW_TYPE_RECENT_DL:
            case BeanGame.VIEW_TYPE_RECOMMEND_GAME:
            case BeanGame.VIEW_TYPE_TOUTIAO:
            case TYPE_BANNER_GAME:
                return viewType;
            case TYPE_GRID_RANK:
            case TYPE_GRID_ZHUANTI:
            case TYPE_GRID_SUBSCRIBE:
                // Only a row that carries games is a grid; otherwise it is an ordinary game.
                return item.getGameList() != null && !item.getGameList().isEmpty() ? viewType : 0;
            default:
                return 0;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case BeanGame.VIEW_TYPE_TAB_ACTION:
                // The tab and grid action strips are built in code rather than inflated, and
                // parent is not used for them.
                return new IndexTabActionHolder(this, new TabActionLayout(activity));
            case BeanGame.VIEW_TYPE_GRID_ACTION:
                return new IndexGridActionHolder(this, new GridActionLayout(activity));
            case BeanGame.VIEW_TYPE_HOT_ACTIVITY:
                return new HotActivityHolder(this, inflate(parent, R.layout.item_a_index_hot_activity));
            case BeanGame.VIEW_TYPE_RECENT_DL:
                GameAdapter$RecentlyPlayHolder recent = new GameAdapter$RecentlyPlayHolder(this, inflate(parent, R.layout.layout_recently_play));
                // The strip shows all rows of its adapter but the last, the footer a paging list
                // adds: its adapter gets that footer.
                recent.recentlyPlayAdapter.setFooterView(new View(activity));
                return recent;
            case BeanGame.VIEW_TYPE_RECOMMEND_GAME:
                return new RecommendGameHolder(this, inflate(parent, R.layout.item_index_banner));
            case BeanGame.VIEW_TYPE_TOUTIAO:
                return new ToutiaoHolder(this, inflate(parent, R.layout.item_a_index_toutiao));
            case TYPE_BANNER_GAME:
                return new GameBannerHolder(this, inflate(parent, R.layout.item_index_banner));
            case TYPE_GRID_RANK:
            case TYPE_GRID_ZHUANTI:
            case TYPE_GRID_SUBSCRIBE:
                return new GridGameHolder(this, inflate(parent, R.layout.item_grid_game_layout));
            default:
                // Type 0 and any type that getViewType did not pass through.
                return new GameHolder(this, inflate(parent, R.layout.item_common_game));
        }
    }

    /**
     * A game row; a header title above it opens the 新游 tab through its "更多" button.
     */
    static class GameHolder extends HMBaseViewHolder {
        final IndexAdapter adapter;
        final View layoutHeader;
        final IndexTagView tvHeaderTag;
        final View line;
        final TextView btnMore;
        final ImageView ivGameIcon;
        final TextView tvTitle;
        final ImageView ivIconTag;
        final ImageView ivTag;
        final LinearLayout layoutTag;
        final TextView tvBriefContent;
        final TextView tvDiscount;
        final DownloadButton downloadButton;

        GameHolder(IndexAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            layoutHeader = view.findViewById(R.id.layoutHeader);
            tvHeaderTag = view.findViewById(R.id.tvHeaderTag);
            line = view.findViewById(R.id.line);
            btnMore = view.findViewById(R.id.btnMore);
            ivGameIcon = view.findViewById(R.id.ivGameIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            ivIconTag = view.findViewById(R.id.ivIconTag);
            ivTag = view.findViewById(R.id.ivTag);
            layoutTag = view.findViewById(R.id.layoutTag);
            tvBriefContent = view.findViewById(R.id.tvBriefContent);
            tvDiscount = view.findViewById(R.id.tvDiscount);
            downloadButton = view.findViewById(R.id.downloadButton);
            // These two views are never used by this holder, so they are hidden once here instead
            // of on each bind.
            view.findViewById(R.id.tvOtherInfo).setVisibility(View.GONE);
            view.findViewById(R.id.tvHeaderTitle).setVisibility(View.GONE);
        }

        @Override
        protected void onBind(int position) {
            BeanGame game = adapter.getItem(position);
            // With no header title the whole header is hidden; the 更多 listener is set only when
            // the header shows.
            if (TextUtils.isEmpty(game.getHeaderTitle())) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                layoutHeader.setVisibility(View.VISIBLE);
                adapter.bindHeaderTag(tvHeaderTag, line, game.getHeaderTitle(), game.getHeaderColor());
                btnMore.setOnClickListener(new IndexNewGameClickListener(this));
            }
            ImageLoader.load(adapter.activity, game.getTitlepic(), ivGameIcon);
            // Holders are recycled, so the previous game's tag views are removed before this
            // game's are added; a null tag list leaves the strip empty.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> tags = game.getAppTag();
            if (tags != null) {
                for (BeanGame.AppTagBean tag : tags) {
                    layoutTag.addView(AppUiUtils.createColorTag(adapter.activity, tag, 11));
                }
            }
            if (TextUtils.isEmpty(game.getGameTag())) {
                // INVISIBLE keeps the tag's space, so the row layout stays the same for games with
                // and without a tag picture.
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.load(adapter.activity, game.getGameTag(), ivTag);
            }
            GameViewHelper.bindGameTitle(tvTitle, ivIconTag, game);
            adapter.bindDiscount(tvDiscount, game);
            tvBriefContent.setText(game.getYxftitle());
            // The download button is set up again for every bound game, because the view may last
            // have shown another one.
            downloadButton.init(adapter.activity, game);
            // Each bind installs a listener bound to this game, replacing the one from the
            // previous binding.
            itemView.setOnClickListener(new IndexGameClickListener(this, game));
        }
    }

    /**
     * A game shown with its wide picture.
     */
    static class GameBannerHolder extends HMBaseViewHolder {
        final IndexAdapter adapter;
        final ImageView ivThumb;
        final ImageView ivIcon;
        final TextView tvTitle;
        final ImageView ivTag;
        final TextView tvDiscount;

        GameBannerHolder(IndexAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivThumb = view.findViewById(R.id.ivThumb);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            ivTag = view.findViewById(R.id.ivTag);
            tvDiscount = view.findViewById(R.id.tvDiscount);
        }

        @Override
        protected void onBind(int position) {
            BeanGame game = adapter.getItem(position);
            // Sizes and loads the wide picture through the adapter, so banner and recommended rows
            // share one height rule.
            adapter.bindThumb(ivThumb, game);
            ImageLoader.load(adapter.activity, game.getTitlepic(), ivIcon);
            GameViewHelper.bindGameTitle(tvTitle, ivTag, game);
            adapter.bindDiscount(tvDiscount, game);
            itemView.setOnClickListener(new IndexBannerGameClickListener(this, game));
        }
    }

    /**
     * The one recommended game, drawn like a banner game.
     */
    static class RecommendGameHolder extends HMBaseViewHolder {
        final IndexAdapter adapter;
        final ImageView ivThumb;
        final ImageView ivGameIcon;
        final TextView tvTitle;
        final ImageView ivTag;
        final TextView tvDiscount;

        RecommendGameHolder(IndexAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ivThumb = view.findViewById(R.id.ivThumb);
            // The field is named ivGameIcon but reads the layout's ivIcon view, the same layout
            // GameBannerHolder uses.
            ivGameIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            ivTag = view.findViewById(R.id.ivTag);
            tvDiscount = view.findViewById(R.id.tvDiscount);
        }

        @Override
        protected void onBind(int position) {
            BeanGame game = adapter.getItem(position);
            adapter.bindThumb(ivThumb, game);
            ImageLoader.load(adapter.activity, game.getTitlepic(), ivGameIcon);
            GameViewHelper.bindGameTitle(tvTitle, ivTag, game);
            adapter.bindDiscount(tvDiscount, game);
            // Only the click listener differs from GameBannerHolder's bind.
            itemView.setOnClickListener(new RecommendGameClickListener(this, game));
        }
    }

    /**
     * A horizontal strip of the row's games under a header; "更多" goes to the rank tab, the topic
     * or the pre-order page by view type.
     */
    static class GridGameHolder extends HMBaseViewHolder {
        final IndexAdapter adapter;
        final IndexTagView tvHeaderTag;
        final View line;
        final View layoutHeader;
        final TextView btnMore;
        final GameSubscribeLayout subscribeLayout;

        GridGameHolder(IndexAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            layoutHeader = view.findViewById(R.id.layoutHeader);
            tvHeaderTag = view.findViewById(R.id.tvHeaderTag);
            line = view.findViewById(R.id.line);
            btnMore = view.findViewById(R.id.btnMore);
            subscribeLayout = view.findViewById(R.id.subscribeLayout);
            // The grid header shows only the tag view, so the plain title view is hidden once.
            view.findViewById(R.id.tvHeaderTitle).setVisibility(View.GONE);
        }

        @Override
        protected void onBind(int position) {
            BeanGame game = adapter.getItem(position);
            if (TextUtils.isEmpty(game.getHeaderTitle())) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                layoutHeader.setVisibility(View.VISIBLE);
                adapter.bindHeaderTag(tvHeaderTag, line, game.getHeaderTitle(), game.getHeaderColor());
            }
            // Only pre-order grids (type 12) show times; the flag is set on every bind because a
            // recycled strip may last have shown another grid type.
            subscribeLayout.setShowTime(game.getViewType() == TYPE_GRID_SUBSCRIBE);
            subscribeLayout.init(game.getGameList(), 4.0f);
            // The 更多 listener is set even when the header is hidden.
            btnMore.setOnClickListener(new IndexGridGameClickListener(this, game));
        }
    }

    /**
     * 热门活动: a turning banner of actions, with the shown action's text below it.
     */
    static class HotActivityHolder extends HMBaseViewHolder {
        final IndexAdapter adapter;
        final ConvenientBanner<BeanAction> convenientBanner;
        final TextView textView;

        HotActivityHolder(IndexAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            convenientBanner = view.findViewById(R.id.convenientBanner);
            textView = view.findViewById(R.id.textView);
        }

        @Override
        protected void onBind(int position) {
            List<BeanAction> actions = adapter.getItem(position).getHotActivity();
            // The first action's scale sets the banner height for the whole row, and its text is
            // the one shown first.
            double scale = actions.get(0).getScale();
            if (scale > 0) {
                // Example: a 1080 px wide screen where 24 dp is 72 px leaves 1008 px, and scale
                // 2.0 gives a 504 px high banner; a scale of 0 or less keeps the layout's height.
                int width = adapter.activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(24);
                DisplayUtils.setHeight(convenientBanner, (int) (width / scale));
            }
            // Pages, click listener and turning every 5000 ms are set again on each bind with this
            // row's actions.
            convenientBanner.setPages(new HotActivityBannerCreator(this), actions)
                    .setOnItemClickListener(new HotActivityBannerClickListener(this))
                    .startTurning(5000);
            textView.setText(actions.get(0).getText1());
            // The banner's own pager counts its endless pages; the listener gets the list index.
            View pager = convenientBanner.getChildAt(0);
            if (pager instanceof ViewPager) {
                HotActivityPageChangeListener listener = new HotActivityPageChangeListener(this, actions);
                ((ViewPager) pager).clearOnPageChangeListeners();
                ((ViewPager) pager).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int page) {
                        // Example: with 3 actions, banner page 7 maps to 7 % 3 = 1, the second
                        // action.
                        listener.onPageSelected(page % actions.size());
                    }
                });
            }
        }
    }

    /**
     * Ad pictures of the home index in a banner (pages from IndexAdBannerCreator). The index
     * response's banners go to the page header instead, so no row of this list uses it.
     */
    static class AdBannerHolder extends HMBaseViewHolder {
        /**
         * The banner view is the holder's whole item view; the holder binds nothing itself.
         */
        final IndexAdapter adapter;
        final ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

        AdBannerHolder(IndexAdapter adapter, ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner) {
            super(convenientBanner);
            this.adapter = adapter;
            this.convenientBanner = convenientBanner;
        }
    }

    /**
     * 头条: text headlines tick in the switcher; with a picture among them they turn in a pager,
     * each page either a text card or a full picture.
     */
    static class ToutiaoHolder extends HMBaseViewHolder {
        final IndexAdapter adapter;
        final ImagePager imagePager;
        final ToutiaoSwitcher toutiaoSwitcher;

        ToutiaoHolder(IndexAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            imagePager = view.findViewById(R.id.imagePager);
            toutiaoSwitcher = view.findViewById(R.id.toutiaoSwitcher);
        }

        @Override
        protected void onBind(int position) {
            List<BeanToutiao> toutiao = adapter.getItem(position).getToutiao();
            boolean textOnly = true;
            for (BeanToutiao item : toutiao) {
                // textOnly stays true only if every item lacks a background picture; an empty list
                // stays text-only and goes to the switcher.
                textOnly &= adapter.isEmpty(item.getBgImg());
            }
            toutiaoSwitcher.setVisibility(textOnly ? View.VISIBLE : View.GONE);
            imagePager.setVisibility(textOnly ? View.GONE : View.VISIBLE);
            if (textOnly) {
                toutiaoSwitcher.init(adapter.activity, toutiao);
            } else {
                // A new pager adapter is made on every bind, replacing the previous toutiao pages.
                imagePager.setAdapter(new ToutiaoPagerAdapter(this, toutiao));
            }
        }
    }

    /**
     * Writes a section title into the tag view. With no color the divider line is hidden and the
     * tag gets black text in its normal style; otherwise the line shows and the tag takes the
     * parsed color, which must be a string Color.parseColor accepts, such as #RRGGBB.
     */
    final void bindHeaderTag(IndexTagView tvHeaderTag, View line, String title, String color) {
        tvHeaderTag.setText(title);
        if (TextUtils.isEmpty(color)) {
            line.setVisibility(View.GONE);
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        } else {
            line.setVisibility(View.VISIBLE);
            tvHeaderTag.setColor(Color.parseColor(color));
        }
    }

    /**
     * Shows the game's discount text; an empty discount makes the view INVISIBLE, keeping its
     * space, and leaves the old text in it unseen.
     */
    final void bindDiscount(TextView tvDiscount, BeanGame game) {
        if (TextUtils.isEmpty(game.getDiscount())) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(game.getDiscount());
        }
    }

    /**
     * The wide picture (titleimg, else thumb) at the screen width over the game's scale.
     */
    final void bindThumb(ImageView ivThumb, BeanGame game) {
        // Example: a scale of 0 falls back to 2.66, so a 1080 px wide screen gets a picture about
        // 1080 / 2.66 ≈ 406 px high; the height is set before the load starts.
        double scale = game.getScale() > 0 ? game.getScale() : 2.66;
        DisplayUtils.setHeight(ivThumb, (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));
        ImageLoader.load(activity, TextUtils.isEmpty(game.getTitleimg()) ? game.getThumb() : game.getTitleimg(), ivThumb);
    }
}
