/*
 * Runs the zyb main screen and two of its detail screens under Robolectric, against the local
 * GameBoxServer reached as the HTTP proxy. Tests wait with until(), which advances the main looper
 * and sleeps so that background replies can arrive. They read text through shown(), which walks
 * only visible views and the ViewPager's current page. The first test switches between the news,
 * circle and mine tabs, then stops the server to check that refreshes end. The other two click a
 * row, build the detail activity from the started intent, and check its content, order and
 * filters.
 */
package com.a3733.gamebox.zyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.bean.JBeanZybCircleComment$DataBeanX;
import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;
import com.a3733.zbyxh.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/** The zyb version: its main screen's news and circle tabs, an article, a post's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class ZybPagesTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Points the JVM HTTP proxy at the port returned by start(0), so the app's requests reach
        // the local server.
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Tries up to 200 rounds, each moving the looper clock 50 ms ahead and sleeping 10 ms for
        // worker threads. On timeout it returns without failing, so the caller's assertion reports
        // the problem.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // HMBaseAdapter drops clicks within 500 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The views on screen with the given id: hidden tabs and the pager's other pages show none. */
    private static <T extends View> List<T> shown(View root, int id) {
        List<T> out = new ArrayList<>();
        // isShown needs every ancestor to be visible, so views on hidden tabs are left out.
        if (root.getId() == id && root.isShown()) {
            out.add((T) root);
        }
        if (root instanceof ViewPager) {
            ViewPager pager = (ViewPager) root;
            // Instead of the pager's children, which may include neighbouring pages, only the
            // current item's fragment view is walked; a fragment with no view yet adds nothing.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            if (page != null) {
                out.addAll(shown(page, id));
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The list row that holds the view. */
    private static View row(View v) {
        // Climbs parents until it reaches the direct child of an HMRecyclerView, which is the
        // row's item view that handles clicks.
        return v.getParent() instanceof HMRecyclerView ? v : row((View) v.getParent());
    }

    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        for (View v : shown(a.getWindow().getDecorView(), id)) {
            out.add(((TextView) v).getText().toString().replace("\u200b", ""));  // MTextView spacing
        }
        return out;
    }

    private static MainZybActivity openMain() throws InterruptedException {
        MainZybActivity a = Robolectric.buildActivity(MainZybActivity.class).setup().get();
        // Setup only starts loading; the screen counts as ready once any tvTitle is on screen.
        until(() -> !texts(a, R.id.tvTitle).isEmpty());
        return a;
    }

    @Test
    public void mainShowsNewsCircleAndMineTabs() throws Exception {
        MainZybActivity a = openMain();
        List<String> news = texts(a, R.id.tvTitle);
        assertEquals("新版本前瞻：三位英雄迎来重做", news.get(0));
        assertFalse("video articles are dropped", news.contains("高光集锦：一打三完成翻盘"));
        HMRecyclerView list = (HMRecyclerView) shown(a.getWindow().getDecorView(), R.id.recyclerView).get(0);
        // Scrolling to the last row is expected to load the next page, which brings the list to 11
        // items including 英雄胜率周榜.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        until(() -> texts(a, R.id.tvTitle).contains("英雄胜率周榜"));
        assertEquals(11, ((HMBaseAdapter<?>) list.getAdapter()).getItems().size());
        a.findViewById(R.id.rbTab2).performClick();
        until(() -> !texts(a, R.id.tvContent).isEmpty());
        // On the circle tab, posts use tvContent and no tvTitle is visible, which confirms the
        // hidden news list is skipped.
        assertTrue(texts(a, R.id.tvTitle).isEmpty());
        assertEquals("画了一张同人图，大家看看。", texts(a, R.id.tvContent).get(0));
        a.findViewById(R.id.rbTab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean mineShown = false;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // |= keeps the flag true once any visible MainMineFragment is found among the
            // fragments.
            mineShown |= f instanceof MainMineFragment && f.isVisible();
        }
        assertTrue(mineShown);
        a.findViewById(R.id.rbTab1).performClick();  // back to news: any playing video is released
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(a, R.id.tvTitle).isEmpty());

        // with the server gone, a refresh of the news or the circle list ends in its error
        GameBoxServer.stop();
        for (int tab : new int[]{R.id.rbTab1, R.id.rbTab2}) {
            a.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each tab's visible list is refreshed against the stopped server. Waiting on
            // isLoading checks that a failed request still clears the loading state.
            HMRecyclerView failing = (HMRecyclerView) shown(a.getWindow().getDecorView(), R.id.recyclerView).get(0);
            failing.refresh();
            until(() -> !failing.isLoading());
            assertFalse(failing.isLoading());
        }
    }

    @Test
    public void newsArticleOpensWithItsComments() throws Exception {
        MainZybActivity main = openMain();
        // Clicks the row holding the first news title; the intent it starts is then used to build
        // the detail activity.
        row(shown(main.getWindow().getDecorView(), R.id.tvTitle).get(0)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsZybDetailActivity.class.getName(), next.getComponent().getClassName());
        NewsZybDetailActivity a = Robolectric.buildActivity(NewsZybDetailActivity.class, next).setup().get();
        // The comment block appearing on screen marks that the article and its comments have both
        // loaded.
        until(() -> a.findViewById(R.id.llComments).isShown());
        assertEquals("新版本前瞻：三位英雄迎来重做", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        // The body reaches the WebView through loadDataWithBaseURL, and the image src from the
        // server must appear unchanged in that HTML.
        String html = shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("src=\"http://image.sample-site.example/zyb/news/50101/banner.png\""));
        assertEquals(List.of("打野又要变天了", "期待重做后的手感"), texts(a, R.id.tvContent));
    }

    @Test
    public void circleHotNewAndCommentFilters() throws Exception {
        MainZybActivity main = openMain();
        main.findViewById(R.id.rbTab2).performClick();
        until(() -> !texts(main, R.id.tvContent).isEmpty());
        for (View v : shown(main.getWindow().getDecorView(), R.id.tabLayout)) {
            TabLayout tabs = (TabLayout) v;
            // Only a visible tab strip whose last tab reads 最新 gets tab 1 selected; other tab
            // strips are left alone.
            if ("最新".contentEquals(tabs.getTabAt(tabs.getTabCount() - 1).getText())) {
                tabs.getTabAt(1).select();
            }
        }
        until(() -> texts(main, R.id.tvContent).contains("今天连胜五把，分享一下我的打野路线。"));
        assertEquals("今天连胜五把，分享一下我的打野路线。", texts(main, R.id.tvContent).get(0));
        row(shown(main.getWindow().getDecorView(), R.id.tvContent).get(0)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CircleZybCommentsDetailActivity.class.getName(), next.getComponent().getClassName());

        CircleZybCommentsDetailActivity a = Robolectric.buildActivity(CircleZybCommentsDetailActivity.class, next).setup().get();
        until(() -> comments(a).size() == 3);
        assertEquals(List.of("71001", "71002", "71003"), comments(a));
        // tvTimeChoose switches the order. After the click the list runs 71003 first and the label
        // reads 最早.
        a.findViewById(R.id.tvTimeChoose).performClick();
        until(() -> comments(a).get(0).equals("71003"));
        assertEquals(List.of("71003", "71002", "71001"), comments(a));
        assertEquals("最早", ((TextView) a.findViewById(R.id.tvTimeChoose)).getText().toString());
        // rbLZComments narrows the list to the single comment 71002, and rbAllComments brings back
        // all three.
        a.findViewById(R.id.rbLZComments).performClick();
        until(() -> comments(a).size() == 1);
        assertEquals(List.of("71002"), comments(a));
        a.findViewById(R.id.rbAllComments).performClick();
        until(() -> comments(a).size() == 3);
        assertEquals(3, comments(a).size());
    }

    /** The comment ids listed below the post header. */
    private static List<String> comments(CircleZybCommentsDetailActivity a) {
        List<String> ids = new ArrayList<>();
        HMRecyclerView list = a.findViewById(R.id.recyclerView);
        for (Object o : ((HMBaseAdapter<?>) list.getAdapter()).getItems()) {
            JBeanZybCircleComment$DataBeanX c = (JBeanZybCircleComment$DataBeanX) o;
            // Items with no getData() are skipped, so only comment rows count, and each one is
            // read by getIdForWeb.
            if (c.getData() != null) {
                ids.add(c.getData().getIdForWeb());
            }
        }
        return ids;
    }
}
