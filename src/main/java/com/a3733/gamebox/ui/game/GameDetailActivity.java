/*
 * initParams reads the game bean and start tab from the intent, falling back to an empty bean.
 * onCreate shows a game that has a title, or has no id, at once. A game with only an id is first
 * fetched with getGameDetail, and the fetched bean replaces it. showGame fills the header, tags,
 * pictures and feature view, adds the three tab fragments to the base pager, selects tabIndex, and
 * wires the download button and coupon link. CommentsFragment pages the comments and reacts to bus
 * events that reorder them or start a new comment.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.analytics.UserManager;
import cn.melsavio.libraries.magic.EventTracker;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.coupon.CouponListActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.widget.gamefeature.GameFeatureView;
import com.a3733.gamebox.widget.guideview.CommnetGuideView;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情 of the game it is given (a whole bean or only its id), opened on the tab tabIndex: a
 * header with icon, title, tags, size and downloads, pictures and the feature intro; the tabs
 * 评论 / 开服 / 资讯; a bottom bar with the coupons of the game and its download button.
 * The views the lists pass (icon, thumbnail, discount) are not used for a transition here.
 */
public class GameDetailActivity extends BaseTabActivity {

    public BeanGame game;
    public int tabIndex;

    /**
     * Builds a bean that holds only the id; onCreate finds no title and fetches the rest.
     */
    public static void start(Context context, String id) {
        BeanGame game = new BeanGame();
        game.setId(id);
        start(context, game);
    }

    /** The game of that id, with its class id; the detail itself loads by id. */
    public static void start(Context context, String id, String classId) {
        BeanGame game = new BeanGame();
        game.setId(id);
        game.setClassid(classId);
        start(context, game);
    }

    public static void start(Context context, BeanGame game) {
        // Opens on tab 0, which is 评论.
        start(context, game, 0);
    }

    public static void start(Context context, BeanGame game, int tabIndex) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game", game);
        // tabIndex follows the pager order set in showGame: 0 is 评论, 1 is 开服 and 2 is 资讯.
        intent.putExtra("tabIndex", tabIndex);
        ActivityUtil.startActivity(context, intent);
    }

    public static void start(Context context, BeanGame game, View ivIcon) {
        start(context, game);
    }

    public static void start(Context context, BeanGame game, View ivIcon, View ivThumb, String thumb) {
        start(context, game);
    }

    public static void start(Context context, BeanGame game, View ivIcon, View ivThumb, View tvDiscount, String thumb) {
        start(context, game);
    }

    @Override
    protected void initParams() {
        game = (BeanGame) getIntent().getSerializableExtra("game");
        // An empty bean keeps later getTitle and getId calls working; with neither set, onCreate
        // shows it as it is.
        if (game == null) game = new BeanGame();
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Falls back to 游戏详情 when only an id was given; onCreate calls setTitle once the fetch
        // returns.
        toolbar.setTitle(isEmpty(game.getTitle()) ? "游戏详情" : game.getTitle());
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bean with a title is shown as passed. A bean with no id has nothing to fetch by, so it
        // is shown too.
        if (!isEmpty(game.getTitle()) || isEmpty(game.getId())) {
            showGame();
            return;
        }
        // Opened with only the game's id (web pages, links): the game is read from the server first.
        GameApi.getInstance().getGameDetail(game.getId(), null, activity, new ApiCallback<JBeanGameDetail>() {
            @Override
            public void onSuccess(JBeanGameDetail bean) {
                // Ignored when the activity is finishing, so views are not filled after the user
                // has left.
                if (bean.getData() == null || isFinishing()) return;
                // The fetched bean replaces the one from the intent, so the fragments and buttons
                // built in showGame get the full data.
                game = bean.getData();
                setTitle(game.getTitle());
                showGame();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void showGame() {
        ImageLoader.loadIcon(this, game.getTitlepic(), findViewById(R.id.ivGameIcon));
        ((TextView) findViewById(R.id.tvTitle)).setText(game.getTitle());
        ((TextView) findViewById(R.id.tvInfo)).setText(sizeAndDownloads(game));
        showTags(findViewById(R.id.layoutTags));
        showPictures(findViewById(R.id.rvScreenshots));
        // The feature view has its own tabLayout / viewPager ids: it is added only now, after the
        // tab base has found the page tabs, and the page viewPager comes first in the layout, so
        // the fragment manager finds it by id before the feature pager.
        GameFeatureView featureView = new GameFeatureView(this);
        ((FrameLayout) findViewById(R.id.layoutFeature)).addView(featureView);
        featureView.init(game);

        // Tabs are added only here, so a game opened by id has no tabs until its fetch succeeds.
        pagerAdapter.addItem(CommentsFragment.newInstance(game), "评论");
        pagerAdapter.addItem(ServerListFragment.newInstance(game.getId(), 0), "开服");
        pagerAdapter.addItem(GameDetailNewsFragment.newInstance(game), "资讯");
        updateTabs();
        // Keeps all three pages alive, so switching tabs does not tear down the fragments.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Selected after updateTabs, so the page exists. ViewPager clamps an index past the last
        // page.
        viewPager.setCurrentItem(tabIndex);

        ((DownloadButton) findViewById(R.id.downloadButton)).init(this, game);
        // The lambda reads game when tapped, so it uses the fetched bean.
        findViewById(R.id.tvCoupon).setOnClickListener(v -> CouponListActivity.start(this, game.getId()));
    }

    /** Size and downloads, e.g. "356.2M · 58231次下载". */
    private static String sizeAndDownloads(BeanGame game) {
        String size = game.getSizeA();
        // With no size, only the count shows, e.g. 58231次下载.
        String downloads = game.getTotaldown() + "次下载";
        return TextUtils.isEmpty(size) ? downloads : size + " · " + downloads;
    }

    /** One small label per app tag (in its colour) and category tag. */
    private void showTags(LinearLayout layoutTags) {
        List<BeanGame.AppTagBean> tags = new ArrayList<>();
        // App tags come first, then extra tags; either list may be null and is then skipped.
        if (game.getAppTag() != null) tags.addAll(game.getAppTag());
        if (game.getExtraTag() != null) tags.addAll(game.getExtraTag());
        for (BeanGame.AppTagBean tag : tags) {
            TextView tv = new TextView(this);
            tv.setText(tag.getName());
            tv.setTextSize(11);
            // The 16 is in pixels and spaces each label from the next.
            tv.setPadding(0, 0, 16, 0);
            // A non-empty colour must be a string Color.parseColor accepts, such as #RRGGBB; an
            // empty or null colour gives grey.
            tv.setTextColor(TextUtils.isEmpty(tag.getColor()) ? Color.GRAY : Color.parseColor(tag.getColor()));
            layoutTags.addView(tv);
        }
    }

    /**
     * The game's video (its thumbnail first) and pictures in a horizontal strip; hidden when none.
     * A picture tap opens the viewer on it.
     */
    private void showPictures(RecyclerView rvScreenshots) {
        GameScreenshotsAdapter adapter = new GameScreenshotsAdapter(this);
        ArrayList<PhotoItem> pictures = new ArrayList<>();
        // Takes the title image, then the thumbnail, skipping empty URLs, so pictures holds 0 to 2
        // items.
        for (String url : new String[]{game.getTitleimg(), game.getThumb()}) {
            if (TextUtils.isEmpty(url)) continue;
            PhotoItem item = new PhotoItem();
            item.setUrl(url);
            pictures.add(item);
        }
        adapter.setItems(pictures);
        adapter.setVideo(game.getVideoUrl(), game.getVideoThumb(), game.getTitle());
        // The viewer receives the same pictures list the strip was given, opened at the tapped
        // position.
        adapter.setOnItemClickListener((v, position) -> ImageViewerActivity.start(this, v, pictures, position));
        rvScreenshots.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvScreenshots.setAdapter(adapter);
        // The strip's visibility follows the adapter's item count after both the pictures and the
        // video are set.
        rvScreenshots.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 评论 page: the comments of api/comment/comments for the game, in the adapter's order, paged,
     * under the game's rating. The comment guide shows on the page until it is closed or left.
     */
    public static class CommentsFragment extends BaseRecyclerFragment {

        BeanGame game;
        CommentIndentAdapter adapter;
        CommnetGuideView guideView;

        public static CommentsFragment newInstance(BeanGame game) {
            CommentsFragment fragment = new CommentsFragment();
            Bundle args = new Bundle();
            args.putSerializable("game", game);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void initArguments() {
            // A missing argument gives an empty bean, so getId and getTitle stay callable.
            game = getArguments() == null ? null : (BeanGame) getArguments().getSerializable("game");
            if (game == null) game = new BeanGame();
        }

        @Override
        protected int getLayoutId() {
            return R.layout.include_swipe_recycler;
        }

        @Override
        protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
            super.initView(view, container, savedInstanceState);
            // The token is read once, when the view is built.
            adapter = new CommentIndentAdapter(activity, game.getTitle(), UserManager.getInstance().getToken(), game);
            recyclerView.setAdapter(adapter);
            // The order buttons (CommentOrderCheckListener) set the adapter's order and post "order_comment".
            EventTracker.getInstance().toObservable(String.class)
                    .filter("order_comment"::equals)
                    .compose(bindToLifecycle())
                    .subscribe(event -> recyclerView.refresh());
            // The rating header's post buttons post "post_comment": a rated comment on this game.
            EventTracker.getInstance().toObservable(String.class)
                    .filter("post_comment"::equals)
                    .compose(bindToLifecycle())
                    .subscribe(event -> {
                        // Only the source id is set, which ties the new comment to this game.
                        BeanComment comment = new BeanComment();
                        comment.setSourceId(game.getId());
                        PostCommentActivity.start(activity, comment);
                    });
        }

        @Override
        protected void onShownChanged(boolean isShown, boolean isFirstShow) {
            super.onShownChanged(isShown, isFirstShow);
            if (isShown && isFirstShow) {
                // Shown only the first time the page becomes visible; later returns to the page do
                // not reopen it.
                guideView = CommnetGuideView.showGuide(activity);
            } else if (!isShown && guideView != null) {
                guideView.dismiss();
            }
        }

        @Override
        public void onRefresh() {
            // Restarting at page 1 also reloads the rating header (see onSuccess).
            page = 1;
            onLoadMore();
        }

        @Override
        public void onLoadMore() {
            // Captures the page before the call, so the answer is handled as the page that was
            // asked for even if page changes meanwhile.
            final int requested = page;
            // Requests 20 comments per page, in whatever order the adapter has selected.
            GameApi.getInstance().getCommentsByOrder(game.getId(), adapter.getOrderType(), requested, 20, activity, new ApiCallback<JBeanCommentList>() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Answers that arrive once closed is set are dropped.
                    if (closed) return;
                    recyclerView.onNg(errorCode, errorMsg);
                }

                @Override
                public void onSuccess(JBeanCommentList bean) {
                    if (closed) return;
                    // The rating header is taken only from the page 1 answer.
                    if (requested == 1) adapter.setRating(bean.getData().getRating());
                    adapter.addItems(bean.getData(), requested);
                    // The next page follows the one answered: an answer for page 3 sets page to 4.
                    page = requested + 1;
                    List<BeanComment> comments = bean.getData().getComments();
                    // Passes false when the answer had no comments or a missing list.
                    recyclerView.onOk(comments != null && comments.size() > 0, null);
                }
            });
        }
    }
}
