/*
 * Checks the daily clock-in screen in two cases. With no user it sends the visitor to the login
 * screen and finishes itself. With demo01 logged in against the local server, a first tap marks
 * today on the calendar and counts one day in a row, and a second tap is refused with a toast.
 * Login needs a specific order: fetch the index extra, store its RSA public key, then log in by
 * password. The shared await helper drives the main looper between polls.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.widget.sign.CalendarDay;
import com.a3733.gamebox.widget.sign.CalendarGridViewAdapter;
import com.a3733.gamebox.widget.sign.CalendarUtils;
import com.a3733.zbyxh.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/** opens the clock-in screen as demo01, clocks in, sees today marked and a second clock-in refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class ClockInActivityTest {

    @After
    public void tearDown() {
        // Runs after both tests, including loggedOutGoesToLogin, which never starts the server.
        GameBoxServer.stop();
    }

    /**
     * Polls up to 800 times, about 8 seconds plus the time spent idling. Each poll runs whatever
     * is queued on the main looper, then sleeps 10 ms. A timeout does not throw; the assertion
     * that follows the call is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void loggedOutGoesToLogin() {
        // With no saved user, the screen has no one logged in when it is created.
        UserManager.getInstance().saveUser(null);
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        // The screen hands off to LoginActivity and finishes, instead of staying open behind the
        // login screen.
        assertEquals(com.a3733.gamebox.ui.account.LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clocksInOnceADay() throws Exception {
        // Points the JVM's default HTTP proxy at the local server, on the port returned by
        // start(0).
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<JBeanIndexExtra> extra = new AtomicReference<>();
        // The RSA public key comes from the index-extra response. It is stored in AppConfig before
        // the password login below, which is why the two requests run one after the other.
        GameApi.getInstance().getExtraIndex(host, 1, new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra bean) {
                extra.set(bean);
            }
        });
        await(() -> extra.get() != null);
        AppConfig.getInstance().setRsaPublicKey(extra.get().getData().getConfigs().getRsaPublicKey());
        AtomicReference<BeanUser> user = new AtomicReference<>();
        UserManager.getInstance().loginByPassword(host, "demo01", "123456", false, new LoginCallback() {
            @Override
            public void onSuccess(BeanUser u) {
                user.set(u);
            }
        });
        await(() -> user.get() != null);
        assertTrue(UserManager.getInstance().isLoggedIn());

        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        TextView tvDays = activity.findViewById(R.id.tvDays);
        TextView btn = activity.findViewById(R.id.btnClockIn);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // A filled-in day count is the sign that the screen's data has arrived; the button text
        // and the gift list are checked only after that.
        await(() -> tvDays.getText().length() > 0);
        assertEquals("签到", btn.getText().toString());
        assertTrue(rv.getAdapter().getItemCount() > 0);
        CalendarGridViewAdapter calendar = (CalendarGridViewAdapter) ((GridView) activity.findViewById(R.id.gridView)).getAdapter();
        CalendarDay today = null;
        // Grid cells can belong to the months on either side and repeat a day number. For example,
        // if the grid opens with the previous month's 30th and today is the 30th, only the cell
        // with isInMonth set is taken.
        for (CalendarDay d : calendar.getListData()) {
            if (d.isInMonth() && d.getDate().day == CalendarUtils.getCurrentDay()) {
                today = d;
            }
        }
        assertFalse(today.isSigned());

        // The count is taken before the click, so the wait ends on a new toast and not one shown
        // earlier.
        int toasts = ShadowToast.shownToastCount();
        btn.performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("每日签到，金币+10", ShadowToast.getTextOfLatestToast());
        // The button text changes after the toast, so it gets its own wait before the calendar
        // cell and the day count are checked.
        await(() -> "今日已签到".contentEquals(btn.getText()));
        assertTrue(today.isSigned());
        assertEquals("已连续签到 1 天", tvDays.getText().toString());

        // A second clock-in on the same day gets a refusal toast and leaves today's cell marked.
        int toasts2 = ShadowToast.shownToastCount();
        btn.performClick();
        await(() -> ShadowToast.shownToastCount() > toasts2);
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertTrue(today.isSigned());
    }
}
