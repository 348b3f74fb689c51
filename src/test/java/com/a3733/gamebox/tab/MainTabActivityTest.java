/*
 * Starts MainTabActivity under Robolectric with GameBoxServer answering its HTTP through the JVM
 * proxy properties. It then taps the bottom tabs and reads what each page's list adapter holds.
 * rows() taps a tab and polls the fragment tree through find() until the named page is visible
 * with a non-empty adapter. await() runs the main looper between polls so that network replies get
 * delivered. Two further tests click a row on the hot and wallpaper pages, check the intent that
 * opens the article or the image viewer, and then drive the article's praise and report buttons.
 */
package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.photoviewer.PhotoItem;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanNewsMessageList;
import com.a3733.gamebox.bean.BeanDynamic;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanWallPaper;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.tab.fragment.home.HomeHotFragment;
import com.a3733.gamebox.tab.fragment.home.HomeHotH5Activity;
import com.a3733.gamebox.tab.fragment.home.HomeStrategyFragment;
import com.a3733.gamebox.tab.fragment.home.HomeWallPaperFragment;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/** The tab version's main screen, started as Android starts it: each tab shows the server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class MainTabActivityTest {

    private MainTabActivity main;

    @Before
    public void setUp() throws Exception {
        // The http.proxy properties send every plain-HTTP request the app makes to the local
        // server on its chosen port, without changing the app's URLs.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        // UserManager is a singleton that lives across tests, so the user is cleared and each test
        // starts logged out.
        UserManager.getInstance().saveUser(null);
        AppConfig2.getInstance().setShowDynamic(true); // as the startup config stores it
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 800 times with a 10 ms sleep, about 8 seconds plus looper time. It returns
        // quietly on timeout, so the caller's own assertion is what fails.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            // Idling the main looper runs responses posted from network threads; the sleep gives
            // those threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Depth-first search for the first visible fragment of cls, descending into the child manager
     * of each added fragment because tab pages can sit inside a parent fragment. Returns null
     * while none is visible.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) return cls.cast(f);
            // getChildFragmentManager throws on a fragment that is not attached, so only added
            // fragments are searched.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the tab and waits for its page's first rows. */
    @SuppressWarnings("unchecked")
    private <T> List<T> rows(int tab, Class<? extends BaseRecyclerFragment> page) throws InterruptedException {
        main.findViewById(tab).performClick();
        List<T> rows = new ArrayList<>();
        await(() -> {
            BaseRecyclerFragment f = find(main.getSupportFragmentManager(), page);
            // The list is rebuilt on every poll so rows from an earlier read are never kept. The
            // loop ends on the first non-empty read.
            rows.clear();
            // The unchecked cast assumes the page's adapter is an HMBaseAdapter of T. A wrong T
            // only shows up when the caller reads an element.
            if (f != null) rows.addAll(((HMBaseAdapter<T>) f.recyclerView.getAdapter()).getItems());
            return !rows.isEmpty();
        });
        return rows;
    }

    private HomeHotFragment hotTab() throws InterruptedException {
        // Calls rows() only to wait for the hot list to load, then returns the page so a test can
        // click its rows.
        rows(R.id.rbTab2, HomeHotFragment.class);
        return find(main.getSupportFragmentManager(), HomeHotFragment.class);
    }

    @Test
    public void eachTabShowsServerData() throws Exception {
        List<BeanNewsMessageList> strategy = rows(R.id.rbTab1, HomeStrategyFragment.class);
        assertEquals(3, strategy.size());
        assertEquals("仙侠奇缘 双线3服今日开启", strategy.get(0).getTitle());

        List<JBeanHomeHot.ResultBean> hot = rows(R.id.rbTab2, HomeHotFragment.class);
        assertEquals("the video entry is dropped", 4, hot.size());
        assertEquals("huandeng", hot.get(0).getType());

        // Tab 3 is visible because setUp stored showDynamic as true before the activity was built.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rbTab3).getVisibility());
        List<BeanDynamic> posts = rows(R.id.rbTab3, Dynamic2SquareFragment.class);
        assertEquals(3, posts.size());

        List<JBeanWallPaper.DataBean> albums = rows(R.id.rbTab4, HomeWallPaperFragment.class);
        assertEquals(3, albums.size());
        assertEquals("3", albums.get(0).getPicsum());

        // The mine page is only checked for being shown, so one looper idle after the tap is
        // enough and no network wait is needed.
        main.findViewById(R.id.rbTab5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(main.getSupportFragmentManager(), MainMineFragment.class));
    }

    @Test
    public void hotArticleOpensWithPraiseAndReport() throws Exception {
        // Row 0 is the huandeng entry. Row 1 is an article row, which opens HomeHotH5Activity.
        hotTab().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the assignment inside the
        // lambda keeps it from the poll that finds it.
        await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(HomeHotH5Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("龙城霸业 新版本职业平衡调整一览", next[0].getStringExtra("title"));

        // The article is built from the same intent, so it gets the title extra as it would when
        // opened from the hot page.
        HomeHotH5Activity article = Robolectric.buildActivity(HomeHotH5Activity.class, next[0]).setup().get();
        TextView praise = article.findViewById(R.id.tvPraise);
        // Two taps toggle the praise label on and then back off.
        praise.performClick();
        assertEquals("已点赞", praise.getText().toString());
        praise.performClick();
        assertEquals("点赞", praise.getText().toString());
        article.findViewById(R.id.tvReport).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperAlbumOpensInTheViewer() throws Exception {
        rows(R.id.rbTab4, HomeWallPaperFragment.class);
        find(main.getSupportFragmentManager(), HomeWallPaperFragment.class).recyclerView
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ImageViewerActivity.class.getName(), next[0].getComponent().getClassName());
        // The viewer receives its pictures as a parcelable list under items. The three pictures
        // match the first album's picsum of 3 in the earlier test.
        ArrayList<PhotoItem> pictures = next[0].getParcelableArrayListExtra("items");
        assertEquals(3, pictures.size());
        assertEquals("http://image.sample-site.example/wall/7001/p1.png", pictures.get(0).getUrl());
    }
}
