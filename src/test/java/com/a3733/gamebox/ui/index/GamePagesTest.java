/*
 * Loads MainActivity against a local GameBoxServer and checks the rows of the game tab's pages and
 * where their buttons lead. Each test builds MainActivity and then advances the main looper a
 * fixed number of rounds with run, without polling any condition. It then finds the page fragment
 * through the pager adapters and lays its RecyclerView out by hand so view holders exist. Rows are
 * located by view type through positionOf, never by fixed index, because the server's row order
 * can shift.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainGameFragment;
import com.a3733.gamebox.ui.MainGiftFragment;
import com.a3733.gamebox.ui.StartTest;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.widget.ToutiaoSwitcher;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.GameBoxServer;

/**
 * Each test starts its own server and clears the saved user in setUp, so every test begins logged
 * out unless it logs in itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class GamePagesTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * Runs a fixed number of rounds, each 50 ms of looper time plus 10 ms of real sleep. So
     * run(60) is 3 s of looper time and at least 0.6 s of wall time, whether or not the data has
     * arrived.
     */
    static void run(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Returns null when MainActivity holds no MainGameFragment, and the callers dereference the
     * result without checking.
     */
    static MainGameFragment gameTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainGameFragment) return (MainGameFragment) f;
        }
        return null;
    }

    /**
     * A 1080 by 6000 px layout makes the list bind every row that fits, so positions well down the
     * page get a view holder.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first adapter position with the given view type, or -1. Passing -1 to row makes
     * findViewHolderForAdapterPosition return null and the call fails.
     */
    static int positionOf(TabJingxuanFragment page, int viewType) {
        for (int i = 0; i < page.adapter.getItems().size(); i++) {
            if (page.adapter.getItem(i).getViewType() == viewType) return i;
        }
        return -1;
    }

    /** 精选 of a logged-in user who downloaded game 101: its recent-downloads strip, the ticker, 客服 and the QR button. */
    @Test
    public void jingxuanShowsRecentDownloads() throws Exception {
        // Logged in first, so the recent-downloads row has a user to belong to.
        StartTest.logIn("demo01", "123456");
        BeanGame game = new BeanGame();
        game.setId("101");
        game.setTitle("仙侠奇缘");
        game.setDownA("http://u.sample-site.example/download/com.sample.xianxia.apk");
        // The download is started, and given 20 rounds, before MainActivity exists, so the page's
        // first load can already see it.
        DownloadManager.getInstance().start(game);
        run(20);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(60);
        TabJingxuanFragment page = (TabJingxuanFragment) gameTab(main).pagerAdapter.getItem(0);
        int recent = positionOf(page, BeanGame.VIEW_TYPE_RECENT_DL);
        assertTrue("recent downloads row", recent >= 0);
        ViewGroup strip = row(page.recyclerView, recent).findViewById(R.id.container);
        // Exactly one child, the single download started above, titled "仙侠奇缘".
        assertEquals(1, strip.getChildCount());
        assertEquals("仙侠奇缘", ((TextView) strip.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        ToutiaoSwitcher ticker = row(page.recyclerView, positionOf(page, BeanGame.VIEW_TYPE_TOUTIAO)).findViewById(R.id.toutiaoSwitcher);
        assertEquals(View.VISIBLE, ticker.getVisibility());
        assertEquals("仙侠奇缘 双线3服今日开启", ticker.getCurrentItem().getTitle());

        // The 客服 button must fire ACTION_VIEW with a URL ending in float/Kefu/new_index.html.
        page.getView().findViewById(R.id.btnKefu).performClick();
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertTrue(service.getDataString().endsWith("float/Kefu/new_index.html"));
        // Camera permission is granted before the QR click, and the click must then start
        // QRCodeActivity.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        main.findViewById(R.id.ivQrCode).performClick();
        assertEquals(QRCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newGameAndRankShowRows() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(20);
        MainGameFragment game = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainGameFragment) game = (MainGameFragment) f;
        }
        assertTrue(game != null);
        // Item 1 of the game tab holds TabNewGameFragment, which has its own pager of two lists.
        game.viewPager.setCurrentItem(1);
        run(60);
        TabNewGameFragment ng = (TabNewGameFragment) game.pagerAdapter.getItem(1);
        for (int p = 0; p < 2; p++) {
            ng.viewPager.setCurrentItem(p);
            run(60);
            TabNewGameFragment.ListFragment lf = (TabNewGameFragment.ListFragment) ng.pagerAdapter.getItem(p);
            int n = lf.adapter.getItemCount();
            assertTrue("newgame rows " + p, n > 1);
            // Each list is laid out so its rows are bound once while the test runs.
            lf.recyclerView.measure(1080, 1920);
            lf.recyclerView.layout(0, 0, 1080, 1920);
        }
        // Item 3 of the game tab holds TabRankFragment. Each of its three lists must have more
        // than three rows.
        game.viewPager.setCurrentItem(3);
        run(60);
        TabRankFragment rank = (TabRankFragment) game.pagerAdapter.getItem(3);
        for (int p = 0; p < 3; p++) {
            rank.viewPager.setCurrentItem(p);
            run(60);
            RankListFragment rl = (RankListFragment) rank.pagerAdapter.getItem(p);
            int n = rl.adapter.getItemCount();
            assertTrue("rank rows " + p, n > 3);
            rl.recyclerView.measure(1080, 1920);
            rl.recyclerView.layout(0, 0, 1080, 1920);
        }
    }

    /** In gift mode the 精选 grid's 礼包 cell (action 1004) shows tab 2, the gift tab. */
    @Test
    public void giftCellShowsGiftTab() throws Exception {
        // Set before MainActivity is built, so the screen is created in the mode these flags
        // select.
        AppConfig2.getInstance().setHideFlags(1, 0, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(60);
        TabJingxuanFragment page = (TabJingxuanFragment) gameTab(main).pagerAdapter.getItem(0);
        // The grid row's child 1 holds the cells, and cell 2 in it is the one clicked.
        ViewGroup grid = (ViewGroup) row(page.recyclerView, positionOf(page, BeanGame.VIEW_TYPE_GRID_ACTION));
        ((ViewGroup) grid.getChildAt(1)).getChildAt(2).performClick();
        run(5);
        assertTrue(((RadioButton) main.findViewById(R.id.rbTab2)).isChecked());
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last visible fragment in the manager's list, which must be
            // MainGiftFragment after tab 2 is checked.
            shown = f.isVisible() ? f : shown;
        }
        assertTrue(String.valueOf(shown), shown instanceof MainGiftFragment);
    }

    /** The server's grid rows: 更多 of rank (10) shows the rank tab, of a topic (11) its page, of pre-orders (12, also on 新游) the pre-order page. */
    @Test
    public void gridRowsOpenTheirPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(60);
        MainGameFragment game = gameTab(main);
        TabJingxuanFragment page = (TabJingxuanFragment) game.pagerAdapter.getItem(0);
        // The pager only records started activities, so run(20) after each click lets the screen
        // finish before the next row is tapped.
        row(page.recyclerView, positionOf(page, 11)).findViewById(R.id.btnMore).performClick();
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(TabZhuantiGameActivity.class.getName(), topic.getComponent().getClassName());
        run(20);
        row(page.recyclerView, positionOf(page, 12)).findViewById(R.id.btnMore).performClick();
        assertEquals(BtnSubscribeGameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        run(20);
        // The rank row's 更多 starts no activity; it only moves the game tab's pager to item 3.
        row(page.recyclerView, positionOf(page, 10)).findViewById(R.id.btnMore).performClick();
        run(5);
        assertEquals(3, game.viewPager.getCurrentItem());

        game.viewPager.setCurrentItem(1);
        run(60);
        TabNewGameFragment.ListFragment list = (TabNewGameFragment.ListFragment) ((TabNewGameFragment) game.pagerAdapter.getItem(1)).pagerAdapter.getItem(0);
        int subscribe = -1;
        // Stops at the first row of view type 12. If there is none, subscribe stays -1 and row
        // below fails.
        for (int i = 0; i < list.adapter.getItemCount() && subscribe < 0; i++) {
            subscribe = list.adapter.getItemViewType(i) == 12 ? i : -1;
        }
        row(list.recyclerView, subscribe).findViewById(R.id.btnMore).performClick();
        run(20);
        assertEquals(BtnSubscribeGameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
