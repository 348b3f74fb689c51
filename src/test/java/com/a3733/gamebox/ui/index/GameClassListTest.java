/*
 * Drives each home-screen game list end to end under Robolectric against a local GameBoxServer.
 * Each test seeds the server and routes a BeanAction from a bare host activity. It then builds the
 * screen that the started Intent names, works its tabs, filter chips and size panel, and reads the
 * game ids straight from the list adapter. Nothing waits on a real clock: until advances the main
 * looper in fixed steps and stops after a bounded number of rounds. Every controller built by
 * route lands in opened, so tearDown can destroy it before the server stops.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ActionRouter;
import com.a3733.zbyxh.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/** each game list the home actions open: tabs, chips and sizes narrow it, it pages, a row opens the game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", application = GameBoxApplication.class)
public class GameClassListTest {

    /** The screens opened, closed after each test so their pages stop hearing "game_list". */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs after every test, even a failing one, so a half-finished screen cannot leak into the
     * next test.
     */
    @After
    public void tearDown() {
        // The controllers go through pause, stop and destroy in lifecycle order. The server is
        // stopped only after all of them, so no screen is still alive once its backend is gone.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        GameBoxServer.stop();
    }

    /** The built-in seed, with extraBt copies of the BT game 104 (ids 201 on). */
    private static void startServer(int extraBt) throws Exception {
        // The relative path resolves against the JVM working directory, so these tests only find
        // the seed when run from the project root.
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        JsonArray games = seed.getAsJsonArray("games");
        for (int i = 0; i < extraBt; i++) {
            // Entry 3 of the seed's games array is the template. deepCopy keeps the original
            // untouched while id and package are rewritten. With extraBt 21 this adds ids 201 to
            // 221 with packages com.sample.copy0 to com.sample.copy20.
            JsonObject g = games.get(3).getAsJsonObject().deepCopy();
            g.addProperty("id", String.valueOf(201 + i));
            g.addProperty("packageName", "com.sample.copy" + i);
            games.add(g);
        }
        // The server takes a file path, so the edited seed is written to a temp file. deleteOnExit
        // removes it only when the JVM ends, not after each test.
        File f = File.createTempFile("seed", ".json");
        f.deleteOnExit();
        Files.writeString(f.toPath(), seed.toString());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0, f.getPath())));
        UserManager.getInstance().saveUser(null);
    }

    /**
     * Each round advances the Robolectric clock by 50 ms and sleeps 10 ms of real time so server
     * threads can answer. That is at most 300 rounds, or 15 s of looper time. On timeout it
     * returns without failing, so callers assert afterwards.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Routes the action from a plain activity and opens the screen it starts. */
    private <T extends Activity> T route(Class<T> cls, int code, String extraId, String text1) throws Exception {
        // A plain Activity is the host, so the only screen started is the one ActionRouter picks.
        // Its shadow records that Intent for the next step.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeanAction action = new BeanAction();
        action.setActionCode(code);
        action.setExtraId(extraId);
        action.setText1(text1);
        ActionRouter.route(host, action);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails here if the router chose a different screen, before anything is built from the
        // Intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume with the routed Intent, so the screen sees the same
        // extras the router put in.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        // Registered so tearDown can destroy it; a screen built any other way is never torn down.
        opened.add(c);
        return c.get();
    }

    private static BaseRecyclerFragment page(BtnBtGameListActivity a, int i) throws Exception {
        // Selecting the item makes the pager attach that fragment, so getItem below returns one
        // whose view gets created.
        a.viewPager.setCurrentItem(i);
        BaseRecyclerFragment f = (BaseRecyclerFragment) a.pagerAdapter.getItem(i);
        // Waits until the view exists, the first page has rows and loading has finished, so the
        // caller starts from a settled list.
        until(() -> f.recyclerView != null && ids(f).size() > 0 && !f.recyclerView.isLoading());
        return f;
    }

    private static List<String> ids(BaseRecyclerFragment f) {
        List<String> ids = new ArrayList<>();
        // Every adapter item is cast to BeanGame, so a list holding any other item type would
        // throw a ClassCastException here.
        for (Object o : ((HMBaseAdapter<?>) f.recyclerView.getAdapter()).getItems()) {
            ids.add(((BeanGame) o).getId());
        }
        return ids;
    }

    /** Picks a size in the panel the size button opens; the shown page reloads. */
    private static void pickSize(BtnBtGameListActivity a, BaseRecyclerFragment f, String size) throws Exception {
        // While the size panel is open the button label reads "关闭"; the assertion checks that it
        // really opened.
        a.llSize.performClick();
        assertEquals("关闭", a.tvSize.getText().toString());
        // The options sit in the first child of sizeFilter. Every option whose text equals size
        // gets clicked.
        ViewGroup box = (ViewGroup) a.sizeFilter.getChildAt(0);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (size.equals(((TextView) box.getChildAt(i)).getText().toString())) box.getChildAt(i).performClick();
        }
        // After a pick, the label shows the chosen size instead of "关闭".
        assertEquals(size, a.tvSize.getText().toString());
    }

    /** Waits for the shown page's reload to come back empty. */
    private static void untilEmpty(BaseRecyclerFragment f) throws Exception {
        // Both the empty layout and its empty view must be visible. Only then is the reload taken
        // as finished, and the list must hold zero ids.
        until(() -> f.emptyLayout.getVisibility() == View.VISIBLE
                && f.emptyLayout.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(0, ids(f).size());
    }

    /** Lays the list out 360 px wide (height 0: as high as it needs) and lets the first clicks pass. */
    private static void layout(View v, int height) {
        // 360 px is the w360dp width of the class qualifiers at mdpi, where 1 dp is 1 px. A height
        // of 0 selects UNSPECIFIED, so the view measures as tall as its content.
        v.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), height == 0
                ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 360, v.getMeasuredHeight());
        // HMBaseAdapter drops clicks within 500 ms of clock start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void opensGame(Activity a, RecyclerView rv, int position) throws Exception {
        // The height is 640 px, matching h640dp. Only rows laid out inside it have a view holder,
        // so position must fall on the first screen or findViewHolderForAdapterPosition yields
        // null.
        layout(rv, 640);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void btTabsChipsAndPaging() throws Exception {
        // 21 extra BT copies push the hot tab past one 20-row page. Its full list, checked below,
        // is 27 rows.
        startServer(21);
        // Action 1002 with extra id "10003" and text "BT游戏" must route to BtnBtGameListActivity.
        BtnBtGameListActivity a = route(BtnBtGameListActivity.class, 1002, "10003", "BT游戏");
        // content turns visible only once the screen has loaded its tab and chip setup; the checks
        // below need both.
        until(() -> a.content.getVisibility() == View.VISIBLE);
        assertEquals("BT游戏", String.valueOf(a.getSupportActionBar().getTitle()));
        assertEquals(3, a.pagerAdapter.getCount());
        assertEquals("最新", a.pagerAdapter.getPageTitle(1));
        assertEquals(4, a.rgFilter.getAdapter().getItemCount());
        BaseRecyclerFragment hot = page(a, 0);
        // 20 a page: the next page follows at the list's end
        assertEquals(20, ids(hot).size());
        // Scrolling to row 19, the last of the first page, triggers loading the next page. The
        // wait then stops once all 27 rows are present.
        hot.recyclerView.scrollToPosition(19);
        until(() -> ids(hot).size() == 27);
        assertEquals(27, ids(hot).size());
        assertTrue(hot.currentPage >= 3);

        layout(a.rgFilter, 0);
        // layout gives the chip list real bounds first; without it the view holder at position 1
        // would not exist.
        a.rgFilter.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1", a.getTypeId());
        // Chip 1 sets type id "1" and reloads the shown tab down to two games.
        until(() -> ids(hot).size() == 2);
        assertEquals(List.of("101", "102"), ids(hot));
        // The same filter on tab 1 returns the two games in the opposite order to tab 0.
        assertEquals(List.of("102", "101"), ids(page(a, 1)));
        opensGame(a, hot.recyclerView, 0);
    }

    @Test
    public void crackSizeNarrowsTheList() throws Exception {
        startServer(0);
        // Action 1002 with extra id "40" opens the crack list: one tab, two chips, and only game
        // 103 before any size is picked.
        BtnCrackGameListActivity a = route(BtnCrackGameListActivity.class, 1002, "40", "破解游戏");
        until(() -> a.content.getVisibility() == View.VISIBLE);
        assertEquals(1, a.pagerAdapter.getCount());
        assertEquals(2, a.rgFilter.getAdapter().getItemCount());
        BaseRecyclerFragment f = page(a, 0);
        assertEquals(List.of("103"), ids(f));
        opensGame(a, f.recyclerView, 0);
        // "100M以下" matches no game in this list, so the reload comes back empty.
        pickSize(a, f, "100M以下");
        untilEmpty(f);
    }

    @Test
    public void speedupTabsAndSize() throws Exception {
        startServer(0);
        // Action 1009 needs no extra id or text. The speedup screen shows the size item from the
        // start.
        BtnSpeedupGameListActivity a = route(BtnSpeedupGameListActivity.class, 1009, null, null);
        until(() -> a.content.getVisibility() == View.VISIBLE);
        assertEquals(3, a.pagerAdapter.getCount());
        assertEquals(View.VISIBLE, a.itemSize.getVisibility());
        BaseRecyclerFragment f = page(a, 0);
        assertEquals(List.of("104", "108"), ids(f));
        // "100M-500M" empties the list; switching to "100M以下" brings back both rows.
        pickSize(a, f, "100M-500M");
        untilEmpty(f);
        pickSize(a, f, "100M以下");
        until(() -> ids(f).size() == 2);
        assertEquals(2, ids(f).size());
        // Tab 1 lists the same two games in reverse order. The row click then uses position 1 of
        // the still-filtered tab 0.
        assertEquals(List.of("108", "104"), ids(page(a, 1)));
        opensGame(a, f.recyclerView, 1);
    }

    @Test
    public void gmListOpensItsGame() throws Exception {
        startServer(0);
        BtnGMListActivity a = route(BtnGMListActivity.class, 1002, "43", "GM游戏");
        // The GM list has no pager. Its single BaseRecyclerFragment sits in R.id.content.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView rv = ((BaseRecyclerFragment) f).recyclerView;
        // Waits for more than one row, then requires game 106 at the top.
        until(() -> rv.getAdapter().getItemCount() > 1);
        assertEquals("106", ((BeanGame) ((HMBaseAdapter<?>) rv.getAdapter()).getItem(0)).getId());
        opensGame(a, rv, 0);
    }

    @Test
    public void onlineMoreOpensTheSectionList() throws Exception {
        startServer(0);
        // Action 1013 opens the online-games screen; its adapter holds BeanCommon sections, not
        // games.
        OnlineGameActivity a = route(OnlineGameActivity.class, 1013, null, null);
        until(() -> a.adapter.getItems().size() > 1);
        RecyclerView rv = a.recyclerView;
        // 2000 px of height guarantees the view holder for section 0 exists, so its "查看更多" button
        // can be found.
        layout(rv, 2000);
        BeanCommon hot = a.adapter.getItem(0);
        TextView more = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnMore);
        assertEquals("查看更多", more.getText().toString());
        more.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BtnBtGameListActivity.class.getName(), next.getComponent().getClassName());
        // The started list carries section 0's text1 as "title" and the type "0".
        assertEquals(hot.getText1(), next.getStringExtra("title"));
        assertEquals("0", next.getStringExtra("type"));
    }
}
