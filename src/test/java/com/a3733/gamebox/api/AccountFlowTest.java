/*
 * Exercises account flows against GameBoxServer behind the JVM proxy. setUp clears the saved user,
 * fetches the index config and stores its RSA public key in AppConfig before any account call.
 * Each test then fires an asynchronous call and uses await to run the main looper until its
 * callback fills an AtomicReference. Only onSuccess results are captured, so a refused call leaves
 * the reference null. The last test drives the login screens by clicks and reads field errors.
 */
package com.a3733.gamebox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.account.ResetPasswordActivity;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/**
 * 账号流程: register, log in and read the user through UserManager and GameApi against the
 * stand-in server; a wrong password is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class AccountFlowTest {

    /**
     * A plain activity passed as the context of every account and API call.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Port 0 gives a free port, and the proxy properties route the app's plain HTTP to it.
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null); // the singleton outlives each test's preferences
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The key comes with the index config, as the home page's TabJingxuanExtraCallback sets it.
        AtomicReference<JBeanIndexExtra> extra = new AtomicReference<>();
        // Only success is recorded; if the config never arrives, extra stays null and reading its
        // key below throws.
        GameApi.getInstance().getExtraIndex(activity, 1, new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra bean) {
                extra.set(bean);
            }
        });
        await(() -> extra.get() != null);
        AppConfig.getInstance().setRsaPublicKey(extra.get().getData().getConfigs().getRsaPublicKey());
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /** Runs the main looper while the network threads answer, until done or 8 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 800 rounds with 10 ms sleeps take at least 8 s; await does not assert, so callers check
        // the result themselves.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Wraps a reference as a LoginCallback that keeps the user on success only.
     */
    private static LoginCallback into(AtomicReference<BeanUser> result) {
        return new LoginCallback() {
            @Override
            public void onSuccess(BeanUser user) {
                result.set(user);
            }
        };
    }

    @Test
    public void registeredUserLogsInAndSeesOwnInfo() throws Exception {
        // The name takes the last six digits of nanoTime: a nanoTime ending in 0123456 gives
        // flow123456, since the modulo drops the leading zero.
        String name = "flow" + System.nanoTime() % 1_000_000;
        UserManager users = UserManager.getInstance();
        AtomicReference<BeanUser> registered = new AtomicReference<>();
        users.register(activity, name, "secret1", false, into(registered));
        await(() -> registered.get() != null);
        assertNotNull("registered", registered.get());
        assertEquals(name, registered.get().getUsername());

        // Logging out first makes the next login come from the password call alone.
        users.logout(activity, null);
        assertFalse(users.isLoggedIn());
        AtomicReference<BeanUser> loggedIn = new AtomicReference<>();
        users.loginByPassword(activity, name, "secret1", false, into(loggedIn));
        await(() -> loggedIn.get() != null);
        assertNotNull("logged in", loggedIn.get());
        assertTrue(users.isLoggedIn());
        // The manager now holds the user who logged in.
        assertEquals(name, users.getUser().getUsername());

        AtomicReference<JBeanUser> info = new AtomicReference<>();
        // User info is read with the session from the login above and must name the same account.
        GameApi.getInstance().getUserInfo(true, activity, new ApiCallback<JBeanUser>() {
            @Override
            public void onSuccess(JBeanUser bean) {
                info.set(bean);
            }
        });
        await(() -> info.get() != null);
        assertNotNull("user info", info.get());
        assertEquals(name, info.get().getData().getUsername());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AtomicReference<BeanUser> user = new AtomicReference<>();
        // demo01 is an account the server knows, since the screen test logs in with it; only the
        // password is wrong.
        UserManager.getInstance().loginByPassword(activity, "demo01", "not-the-password", false, into(user));
        // Waits for any toast, which here is the server's refusal message.
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user.get());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    /**
     * Returns null when the field shows no error.
     */
    private static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Login, SMS login and reset take their taps through their bindings' click listeners. */
    @Test
    public void loginScreensTakeTaps() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText("demo01");
        ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
        // The click starts the login; the loop waits for the session to be kept.
        login.findViewById(R.id.btnLogin).performClick();
        await(() -> UserManager.getInstance().isLoggedIn());
        assertTrue("logged in from the screen", UserManager.getInstance().isLoggedIn());
        // Switching mode opens the SMS login screen.
        login.findViewById(R.id.btnSwitchLoginMode).performClick();
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        LoginVerifyCodeActivity sms = Robolectric.buildActivity(LoginVerifyCodeActivity.class).setup().get();
        // An empty phone field is refused locally, with an error on the field.
        sms.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入手机号", error(sms, R.id.etPhone));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sms.findViewById(R.id.etPhone)).setText("13800000000");
        sms.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入验证码", error(sms, R.id.etSecurityCode));

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // Reset refuses an empty phone the same way.
        reset.findViewById(R.id.btnOk).performClick();
        assertEquals("请输入手机号", error(reset, R.id.etPhone));
    }
}
