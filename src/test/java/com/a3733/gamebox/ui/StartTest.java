/*
 * Robolectric tests of app start: the splash with its agreement and countdown, the one-time
 * welcome, the main screen's login gate on tab 4, tab restore after recreation and outside links
 * relayed through the splash. Each test runs against a local HTTP server reached through JVM proxy
 * properties, and the user is cleared before each test. nextScreen advances the looper clock and
 * accepts any AlertDialog, reporting the first screen an activity starts. logIn is public and is
 * also used by other test classes to sign in the way the login page does.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.a3733.cwbgamebox.ui.sdk.ExternalLaunchActivity;
import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.zbyxh.R;
import com.tencent.qqminisdk.activity.JumpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.GameBoxServer;

/**
 * 启动: splash → (welcome on the first run) → main screen, and the login gate of tab 4.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Proxy properties route to the local server any HTTP client that follows them; start(0)
        // returns the port the server took.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null); // the singleton outlives each test's preferences
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * Runs clock, looper and network for up to the given rounds of 50 ms, accepting the agreement;
     * returns the class of the next screen the activity opens, or null.
     */
    private static String nextScreen(Activity activity, int rounds) throws InterruptedException {
        // Each round accepts a showing AlertDialog such as the agreement, then checks for a
        // started screen. It then advances the main looper's clock by 50 ms, so delayed tasks like
        // the countdown run, and sleeps 10 ms for network threads. For example, 600 rounds allow
        // 30 s of looper time.
        for (int i = 0; i < rounds; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next.getComponent().getClassName();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return null;
    }

    private static SplashActivity launch() {
        // setup takes the splash through create, start and resume, so its dialog and countdown
        // begin.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void agreedLaunchCountsDownToMain() throws Exception {
        // Marks the first run as done, so the splash goes to the main screen and not to the
        // welcome.
        AppConfig2.getInstance().setFirstLaunch(false);
        SplashActivity splash = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("agreement first", agreement != null && agreement.isShowing());
        assertEquals(MainActivity.class.getName(), nextScreen(splash, 600));
        // The skip label reads 0 after the countdown has run out.
        assertEquals("0 跳过", ((TextView) splash.findViewById(R.id.tvSkip)).getText().toString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void welcomeOnlyOnFirstRun() throws Exception {
        // On a fresh install the splash goes to the welcome.
        assertEquals(WelcomeActivity.class.getName(), nextScreen(launch(), 600));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tvSkip).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(welcome, 600));
        // After the main screen has run once, the next launch's splash goes straight to it.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen(launch(), 600));
    }

    @Test
    public void tab4LoggedOutOpensLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logged out, the main screen opens nothing by itself within 5 s of looper time.
        assertNull(nextScreen(main, 100));
        main.findViewById(R.id.rbTab4).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(main, 20));
        // The login gate leaves tab 1 checked instead of switching to tab 4.
        assertTrue(((RadioButton) main.findViewById(R.id.rbTab1)).isChecked());
    }

    @Test
    public void tab4LoggedInShowsMission() throws Exception {
        logIn("demo01", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(nextScreen(main, 100));
        main.findViewById(R.id.rbTab4).performClick();
        assertNull(nextScreen(main, 20));
        assertTrue(((RadioButton) main.findViewById(R.id.rbTab4)).isChecked());
        Fragment shown = null;
        // The last visible fragment wins, so the assertion reports what showed if it is not the
        // task page.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown = f.isVisible() ? f : shown;
        }
        assertTrue(String.valueOf(shown), shown instanceof MainMissionFragment);
        // the task page asks for the login screen again after the user left the first one
        JsBridge bridge = (JsBridge) shadowOf(((MainMissionFragment) shown).webView).getJavascriptInterface("android");
        for (int i = 0; i < 2; i++) {
            Thread.sleep(350); // LoginActivity drops a start within 300 ms of the last one
            bridge.login();
            assertEquals(LoginActivity.class.getName(), nextScreen(main, 1));
        }
    }

    /** A recreated main screen takes back the tabs the system restored: after a switch one tab shows. */
    @Test
    public void recreatedMainSwitchesTabs() throws Exception {
        // The main screen needs a logged-in user, or tab 4 would open the login instead.
        logIn("demo01", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys and rebuilds the activity, so the fragment manager restores the
        // earlier tabs.
        controller.recreate();
        MainActivity main = controller.get();
        main.findViewById(R.id.rbTab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown.add(f);
        }
        // Exactly one tab may be visible after the switch; restored tabs left shown would make
        // this more than one.
        assertEquals(1, shown.size());
        assertTrue(String.valueOf(shown), shown.get(0) instanceof MainMissionFragment);
    }

    /** An outside link on a cold start is relayed to the start alone and runs once the main screen runs. */
    @Test
    public void outsideLinkRunsOnceMainRuns() throws Exception {
        AppConfig2.getInstance().setFirstLaunch(false);
        logIn("demo01", "123456");
        Intent outside = new Intent(Intent.ACTION_VIEW, Uri.parse("a3733://launch?ac=1000&ei=101"));
        // The relay leads to the splash and then to the main screen, which then runs the stored
        // link.
        MainActivity main = startRelayed(Robolectric.buildActivity(ExternalLaunchActivity.class, outside).create().get());
        assertEquals(GameDetailActivity.class.getName(), nextScreen(main, 20));
        // The started-by-action flag is cleared once the link has run, so a later start does not
        // run it again.
        assertFalse(AppConfig.getInstance().isStartedByAction());

        // a share link carries its game as a link or as ext's aid
        for (String query : new String[]{"link=" + Uri.encode("https://m.q.qq.com/a/s/abc"),
                "ext=" + Uri.encode("{\"aid\":\"1112233445\"}")}) {
            ShadowToast.reset();
            Uri mini = Uri.parse("a3733mini://open?" + query);
            // Mini-program links enter through JumpActivity and go through the same relay.
            startRelayed(Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW, mini)).create().get());
            String refused = "根据国家防沉迷规定，请先完成实名认证"; // the game's anti-addiction check ran
            // Single rounds, up to 200, until the refusal toast appears; any other toast keeps the
            // loop going.
            for (int i = 0; i < 200 && !refused.equals(ShadowToast.getTextOfLatestToast()); i++) nextScreen(main, 1);
            assertEquals(refused, ShadowToast.getTextOfLatestToast());
        }

        // a splash left with back before its countdown ends keeps no link
        Intent relay = shadowOf(Robolectric.buildActivity(ExternalLaunchActivity.class, outside).create().get())
                .getNextStartedActivity();
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class, relay).setup();
        left.get().onBackPressed();
        left.destroy();
        // Leaving the splash early must drop the link, and with it the flag.
        assertFalse(AppConfig.getInstance().isStartedByAction());
    }

    /** A relayed web page off the 3733 domain opens nothing, though its host has 3733 in it. */
    @Test
    public void outsideWebLinkOffThe3733DomainOpensNothing() throws Exception {
        AppConfig2.getInstance().setFirstLaunch(false);
        Uri foreign = Uri.parse("a3733://launch?ac=1005&wu=" + Uri.encode("http://m.3733.com.evil.example/act"));
        MainActivity main = startRelayed(Robolectric.buildActivity(ExternalLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, foreign)).create().get());
        // The foreign web link must not open any screen from the main screen.
        assertNull(nextScreen(main, 20));
    }

    /** The relayed link resolves to the splash alone, which keeps it and runs to the main screen. */
    private static MainActivity startRelayed(Activity outside) throws InterruptedException {
        // The outside activity's relay must resolve to the splash alone, so no other screen can
        // take it.
        Intent relay = shadowOf(outside).getNextStartedActivity();
        List<ResolveInfo> to = outside.getPackageManager().queryIntentActivities(relay, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(1, to.size());
        assertEquals(SplashActivity.class.getName(), to.get(0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, relay).setup().get();
        // The splash sets the flag from the relayed link before its countdown.
        assertTrue(AppConfig.getInstance().isStartedByAction());
        assertEquals(MainActivity.class.getName(), nextScreen(splash, 600));
        // nextScreen only reports the class, so a fresh MainActivity is built for the caller.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Logs in the way the login page does: index config for the RSA key, then UserManager. */
    public static void logIn(String name, String password) throws InterruptedException {
        // Written from the callback and polled from the test thread, hence the atomic reference.
        AtomicReference<BeanUser> user = new AtomicReference<>();
        GameApi.getInstance().getExtraIndex(null, 1, new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra bean) {
                // The RSA key from the index config has to be in place before the password login
                // sends the password.
                AppConfig.getInstance().setRsaPublicKey(bean.getData().getConfigs().getRsaPublicKey());
                UserManager.getInstance().loginByPassword(null, name, password, false, new LoginCallback() {
                    @Override
                    public void onSuccess(BeanUser u) {
                        user.set(u);
                    }
                });
            }
        });
        // Up to 800 rounds of 10 ms. If either request fails, user stays null and the assertion
        // fails after the wait.
        for (int i = 0; i < 800 && user.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("login", user.get());
    }

    /** The coupon tip comes with the coupon guide, which 了解 closes for good. */
    @Test
    public void couponTipShowsItsGuide() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(nextScreen(main, 20));
        // An empty coupon list is enough to show the tip with its guide.
        main.showCouponTip(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The guide is added as the last child of the content view, over the tip.
        View guide = content.getChildAt(content.getChildCount() - 1);
        View know = guide.findViewById(R.id.btnKnow);
        assertNotNull("guide over the tip", know);
        know.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 了解 removes the guide from the view tree and turns the guide off in AppConfig, so it does
        // not show again.
        assertNull(guide.getParent());
        assertTrue(!AppConfig.getInstance().isCouponGuideEnabled());
    }
}
