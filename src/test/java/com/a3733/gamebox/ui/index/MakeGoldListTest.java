/*
 * Opens 赚金币 after the same setup a logged-in session needs: a local GameBoxServer, a cleared user,
 * the RSA public key from the index configs, then a password login. start and login are static and
 * public to the package, and SubscribeGameTest calls both, as well as await, through a static
 * import. Callers must call start before login.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanIndexExtra;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/** 赚金币, opened as MainActivity's "make gold" event does, lists a logged-in user's task games. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class MakeGoldListTest {

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * idle runs every task already queued on the main looper without moving its clock. The 10 ms
     * real sleep gives server threads time to answer, for at most 800 rounds, about 8 s, before it
     * returns without failing.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Server up, no user, login key fetched. */
    static void start() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
        AtomicReference<JBeanIndexExtra> x = new AtomicReference<>();
        // Page 1 of the extra index is fetched from a throwaway activity; its configs carry the
        // RSA public key.
        GameApi.getInstance().getExtraIndex(Robolectric.buildActivity(Activity.class).setup().get(), 1,
                new ApiCallback<JBeanIndexExtra>() {
                    @Override
                    public void onSuccess(JBeanIndexExtra bean) {
                        x.set(bean);
                    }
                });
        await(() -> x.get() != null);
        // Stored in AppConfig before login() runs, which is why start must come first.
        AppConfig.getInstance().setRsaPublicKey(x.get().getData().getConfigs().getRsaPublicKey());
    }

    static void login() throws Exception {
        // Logs in with the false flag and a null callback, then polls isLoggedIn, since no
        // callback reports the result.
        UserManager.getInstance().loginByPassword(Robolectric.buildActivity(Activity.class).setup().get(),
                "demo01", "123456", false, null);
        await(() -> UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void listsTaskGames() throws Exception {
        start();
        login();
        // Built only after login, so its first load is made as the logged-in user.
        BtnMakeGoldActivity a = Robolectric.buildActivity(BtnMakeGoldActivity.class).setup().get();
        await(() -> !a.adapter.getItems().isEmpty());
        assertTrue("rows", a.adapter.getItems().size() > 1);
    }
}
