/*
 * Follows the reserve flow of 新游预约 with the setup and await shared from MakeGoldListTest. The
 * first tap on row 1's button as a guest must start LoginActivity. The test then logs in and
 * replays the login result through onActivityResult, waits for the reload, and taps again. Holding
 * the reloaded BeanGame lets it watch that same object's subscribed flag turn to 1.
 */
package com.a3733.gamebox.ui.index;

import static com.a3733.gamebox.ui.index.MakeGoldListTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.GameBoxServer;

/** 新游预约 lists the upcoming game; its button sends a guest to login, then reserves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class SubscribeGameTest {

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    private static void tap(BtnSubscribeGameActivity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lets the list lay out its new rows
        // Row 1 is tapped because it holds the game, and only a view holder that has been laid out
        // can be found.
        a.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.downloadButton).performClick();
    }

    @Test
    public void guestLogsInThenSubscribes() throws Exception {
        MakeGoldListTest.start();
        BtnSubscribeGameActivity a = Robolectric.buildActivity(BtnSubscribeGameActivity.class).setup().get();
        await(() -> a.adapter.getItems().size() > 1);
        await(() -> a.page > 2); // its second page answered (empty) before the login reloads page 1
        tap(a);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        MakeGoldListTest.login();
        // The current item 1 is kept so the wait below can tell the reloaded row by object
        // identity.
        BeanGame old = a.adapter.getItem(1);
        // Request code 1001 with RESULT_OK stands for the login screen returning, and it makes the
        // screen reload its list.
        a.onActivityResult(1001, Activity.RESULT_OK, null);
        await(() -> a.adapter.getItems().size() > 1 && a.adapter.getItem(1) != old);
        BeanGame g = a.adapter.getItem(1);
        tap(a);
        // The wait reads g, the object bound after the reload, so the subscribe answer must update
        // that same instance.
        await(() -> g.getSubscribed() == 1);
        assertEquals(1, g.getSubscribed());
    }
}
