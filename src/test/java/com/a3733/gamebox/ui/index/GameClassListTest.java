package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.GameBoxServer;

/** each class list page loads rows from the stand-in server; a row opens the game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", application = GameBoxApplication.class)
public class GameClassListTest {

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

    private static GameClassListActivity open(Class<? extends GameClassListActivity> cls, String type) throws Exception {
        Intent intent = new Intent().putExtra("type", type).putExtra("title", "T");
        GameClassListActivity a = Robolectric.buildActivity(cls, intent).setup().get();
        for (int i = 0; i < 300 && a.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return a;
    }

    private static void check(Class<? extends GameClassListActivity> cls, String type, int min) throws Exception {
        GameClassListActivity a = open(cls, type);
        int n = a.adapter.getItemCount();
        assertTrue(cls.getSimpleName() + " rows " + n, n >= min);
        assertTrue(a.currentPage >= 2);
        RecyclerView rv = a.recyclerView;
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        h.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bt() throws Exception {
        check(BtnBtGameListActivity.class, "10003", 6);
    }

    @Test
    public void crack() throws Exception {
        check(BtnCrackGameListActivity.class, "40", 1);
    }

    @Test
    public void gm() throws Exception {
        check(BtnGMListActivity.class, null, 1);
    }

    @Test
    public void speedup() throws Exception {
        check(BtnSpeedupGameListActivity.class, null, 2);
    }
}
