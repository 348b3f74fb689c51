/*
 * Exercises the game detail screen end to end on a w360dp-h1100dp screen, against a local
 * GameBoxServer used as the HTTP proxy. One test fetches recommended games, moves game 101 to the
 * front and clicks its list row to reach the detail page and its three tabs. The other tests open
 * game 101 directly by id and tab index. The shared helpers are settle (idles the looper in 50 ms
 * steps with short real sleeps), row (forces a layout so view holders exist) and firstOfAll (reads
 * the all-comments section).
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.adapter.GameListAdapter;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.StartTest;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;
import com.a3733.gamebox.widget.guideview.CommnetGuideView;
import com.a3733.zbyxh.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.GameBoxServer;

/** a game row's click opens GameDetailActivity with title, tabs and download button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class, qualifiers = "w360dp-h1100dp")
public class GameDetailTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        // Every test starts logged out; the one that needs an account logs in itself.
        UserManager.getInstance().saveUser(null);
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * Each round advances the main looper's clock 50 ms and sleeps 10 ms of real time, so both
     * delayed posts and callbacks from background threads can land; 100 rounds cover 5 s of looper
     * time.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void rowClickOpensDetail() throws Exception {
        AtomicReference<List<BeanGame>> games = new AtomicReference<>();
        GameApi.getInstance().getRecommendedGames(1, null, new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                games.set(bean.getData().getList());
            }
        });
        // Waits at most 400 rounds, about 20 s of looper time, for the callback to fill the list;
        // the assertion then fails with "seed games" if it never did.
        for (int i = 0; i < 400 && games.get() == null; i++) settle(1);
        assertNotNull("seed games", games.get());
        BeanGame seed = games.get().get(0);
        // Uses game 101 when the page contains it and the first game otherwise; moving it to index
        // 0 makes the row built at position 0 below that game.
        for (BeanGame g : games.get()) if ("101".equals(g.getId())) seed = g;
        games.get().remove(seed);
        games.get().add(0, seed);

        // The activity only serves as the adapter's context here; activities the row click starts
        // are recorded on it.
        GameHotCommentsActivity host = Robolectric.buildActivity(GameHotCommentsActivity.class).setup().get();
        GameListAdapter adapter = new GameListAdapter(host);
        adapter.setItems(games.get());
        FrameLayout parent = new FrameLayout(host);
        // Builds and binds a single row by hand, without a RecyclerView, so position 0 is the seed
        // game.
        HMBaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // Lets any work the bind posted run before the row is clicked.
        settle(20);
        holder.itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("row click starts a screen", next);
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());

        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next).setup().get();
        settle(100);
        assertEquals(seed.getTitle(), ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        TabLayout tabs = detail.tabLayout;
        // Three tabs in the order 評論-free check below: 评论 at 0, 开服 at 1, 资讯 at 2; the page loop
        // further down relies on exactly three pages.
        assertEquals(3, tabs.getTabCount());
        assertEquals("评论", tabs.getTabAt(0).getText().toString());
        assertEquals("开服", tabs.getTabAt(1).getText().toString());
        assertEquals("资讯", tabs.getTabAt(2).getText().toString());
        View button = detail.findViewById(R.id.downloadButton);
        assertTrue(button instanceof DownloadButton && button.getVisibility() == View.VISIBLE);
        // The coupon entry is checked only by the started intent's class name; that screen is not
        // built.
        detail.findViewById(R.id.tvCoupon).performClick();
        Intent coupon = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.a3733.gamebox.ui.coupon.CouponListActivity", coupon.getComponent().getClassName());
        // Selecting each page and settling lets its fragment load its list from the server before
        // the RecyclerView's children are counted.
        for (int i = 0; i < 3; i++) {
            detail.viewPager.setCurrentItem(i);
            settle(20);
            RecyclerView rv = detail.pagerAdapter.getItem(i).getView().findViewById(R.id.recyclerView);
            assertTrue("page " + i + " lists rows", rv.getChildCount() > 0);
        }
    }

    /** Game 101 opened by id (read from the server), its pages laid out. */
    private static GameDetailActivity open(int tab) throws InterruptedException {
        BeanGame game = new BeanGame();
        game.setId("101");
        // Only the id is set on the passed game, so everything else shown has to be loaded;
        // tabIndex picks the page shown first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("game", game).putExtra("tabIndex", tab);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        settle(100);
        return detail;
    }

    private static View row(RecyclerView rv, int position) {
        // Forces a 1080×4000 px layout so the RecyclerView creates view holders; without it
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the content of the first item whose titleType starts with 全部评论, or null if there is
     * none; the assertions read it as the first comment in the all-comments section.
     */
    private static String firstOfAll(GameDetailActivity.CommentsFragment page) {
        for (BeanComment c : page.adapter.getItems()) {
            if (c.getTitleType() != null && c.getTitleType().startsWith("全部评论")) return c.getContent();
        }
        return null;
    }

    @Test
    public void commentRowsRunTheirHandlers() throws Exception {
        StartTest.logIn("demo01", "123456");
        GameDetailActivity detail = open(0);
        GameDetailActivity.CommentsFragment page = (GameDetailActivity.CommentsFragment) detail.pagerAdapter.getItem(0);
        // View type 1 at position 0 is the rating header; its itemPostComment view is clicked
        // below.
        assertEquals("rating header", 1, page.adapter.getItemViewType(0));
        ViewGroup content = detail.findViewById(android.R.id.content);
        // The comment guide is expected as the last child of the content frame, on top of the
        // page.
        assertTrue("comment guide", content.getChildAt(content.getChildCount() - 1) instanceof CommnetGuideView);

        row(page.recyclerView, 0).findViewById(R.id.itemPostComment).performClick();
        settle(2);
        assertEquals(PostCommentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Row 1 holds the review-rules link, the all-comments link, the sort RadioGroup and the
        // long-press menu; the same row view is reused for each check.
        View row = row(page.recyclerView, 1);
        row.findViewById(R.id.tvReviewRules).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommentRuleDialog);
        row.findViewById(R.id.tvAllComments).performClick();
        settle(2);
        Intent hot = shadowOf(detail).getNextStartedActivity();
        assertEquals(GameHotCommentsActivity.class.getName(), hot.getComponent().getClassName());
        GameHotCommentsActivity hots = Robolectric.buildActivity(GameHotCommentsActivity.class, hot).setup().get();
        settle(40);
        // The hot-comments screen lists 画面很精致… before 玩了一周…, the reverse of the default order
        // firstOfAll reads on the detail page.
        assertEquals("most liked first", "画面很精致，BT福利也多，推荐！", hots.adapter.getItem(0).getContent());
        assertEquals("玩了一周，充值返利到账很快。", hots.adapter.getItem(1).getContent());
        // The long-press menu must be a showing dialog other than the rules dialog opened earlier.
        row.performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue("long-press menu", !(menu instanceof CommentRuleDialog) && menu.isShowing());
        menu.dismiss();

        assertEquals("玩了一周，充值返利到账很快。", firstOfAll(page));
        ((RadioGroup) row.findViewById(R.id.rgType)).check(R.id.rbHottest);
        // Checking rbHottest reloads the comments with orderType "3"; 60 rounds give the request
        // time to return before the all-comments section is read again.
        settle(60);
        assertEquals("3", page.adapter.getOrderType());
        assertEquals("画面很精致，BT福利也多，推荐！", firstOfAll(page));

        // Leaving the comments page removes the guide overlay and turns off the guide flag in
        // AppConfig.
        detail.viewPager.setCurrentItem(1);
        settle(2);
        assertTrue("guide closed", !(content.getChildAt(content.getChildCount() - 1) instanceof CommnetGuideView));
        assertTrue(!AppConfig.getInstance().isShowCommentGuide());
    }

    @Test
    public void screenshotTapOpensViewer() throws Exception {
        GameDetailActivity detail = open(0);
        RecyclerView shots = detail.findViewById(R.id.rvScreenshots);
        // Screenshot 1 must open the viewer with the position extra 1; the default of -1 tells a
        // missing extra apart.
        row(shots, 1).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
    }

    @Test
    public void serverRowsShowNameAndDay() throws Exception {
        GameDetailActivity detail = open(1);
        RecyclerView rv = detail.pagerAdapter.getItem(1).getView().findViewById(R.id.recyclerView);
        // Called only to lay out the list; the returned row is unused, and the loop reads every
        // child that was laid out.
        row(rv, 0);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvInfo1);
            TextView time = rv.getChildAt(i).findViewById(R.id.tvInfo2);
            // Children without tvInfo1 are skipped; each matching row adds "name time" as one
            // line.
            if (name != null) rows.append(name.getText()).append(' ').append(time.getText()).append('\n');
        }
        // the seed's 双线1服 opened 72 hours ago
        assertTrue(rows.toString(), rows.toString().matches("(?s).*双线1服 \\d\\d月\\d\\d日 \\d\\d:\\d\\d \\(3天前\\)\n.*"));
    }
}
