package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.GameBoxServer;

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

    static void run(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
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
        game.viewPager.setCurrentItem(1);
        run(60);
        TabNewGameFragment ng = (TabNewGameFragment) game.pagerAdapter.getItem(1);
        for (int p = 0; p < 2; p++) {
            ng.viewPager.setCurrentItem(p);
            run(60);
            TabNewGameFragment.ListFragment lf = (TabNewGameFragment.ListFragment) ng.pagerAdapter.getItem(p);
            int n = lf.adapter.getItemCount();
            assertTrue("newgame rows " + p, n > 1);
            lf.recyclerView.measure(1080, 1920);
            lf.recyclerView.layout(0, 0, 1080, 1920);
        }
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
}
