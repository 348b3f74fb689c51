/*
 * Checks that the topic screen and the other-games screen load their rows from a local
 * GameBoxServer and that a row click opens GameDetailActivity. Both tests reach their screen
 * through an Intent recorded on a bare host activity, then build it with open.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ActionRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/** the topic and other-games list screens load rows from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class GameListScreensTest {

    /**
     * Each test gets its own server, and the JVM proxy properties point the app's HTTP at the port
     * GameBoxServer.start returns.
     */
    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * At most 200 rounds of 50 ms looper time plus 10 ms real sleep, or 10 s of looper time. On
     * timeout it returns quietly and the later assertions fail instead.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * assertNotNull first, so a screen that was never started fails with a clear message rather
     * than a NullPointerException on getComponent.
     */
    private static <T extends BaseRecyclerActivity> T open(Class<T> cls, Intent intent) throws InterruptedException {
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // Waits until at least one row view is attached, which means the first load returned and
        // the list laid out.
        until(() -> a.recyclerView.getChildCount() > 0);
        // HMBaseAdapter drops clicks within 500 ms of clock start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return a;
    }

    @Test
    public void topicShowsItsGames() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<JBeanZhuantiIndex> topics = new AtomicReference<>();
        // Fetches page 1 of the topic index directly. The callback runs later, so the result goes
        // through an AtomicReference that the wait polls.
        GameApi.getInstance().getSubjectIndex(1, host, new ApiCallback<JBeanZhuantiIndex>() {
            @Override
            public void onSuccess(JBeanZhuantiIndex data) {
                topics.set(data);
            }
        });
        until(() -> topics.get() != null);
        assertEquals(2, topics.get().getData().getList().size());
        // Opens the screen for the first of the two topics, passing its info and null for the
        // other two arguments.
        TabZhuantiGameActivity.start(host, topics.get().getData().getList().get(0).getInfo(), null, null);
        TabZhuantiGameActivity a = open(TabZhuantiGameActivity.class, shadowOf(host).getNextStartedActivity());
        // The title comes from the action bar when the screen has one, otherwise from the
        // R.id.toolbar Toolbar.
        assertEquals("仙侠修真专题", a.getSupportActionBar() == null ? String.valueOf(((androidx.appcompat.widget.Toolbar) a.findViewById(com.a3733.zbyxh.R.id.toolbar)).getTitle()) : String.valueOf(a.getSupportActionBar().getTitle()));
        assertEquals(2, a.adapter.getItems().size());
        assertEquals("仙侠奇缘", a.adapter.getItem(0).getTitle());
        assertTrue(a.recyclerView.getChildCount() > 0);
        a.recyclerView.getChildAt(0).performClick();
        assertEquals(GameDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherGamesFromActionRouter() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeanAction action = new BeanAction();
        // Action 1007 needs no extra fields. The router must start OtherGameActivity, which loads
        // three rows.
        action.setActionCode(1007);
        ActionRouter.route(host, action);
        OtherGameActivity a = open(OtherGameActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals(3, a.adapter.getItems().size());
        assertTrue(a.recyclerView.getChildCount() > 0);
        a.recyclerView.getChildAt(0).performClick();
        assertEquals(GameDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
