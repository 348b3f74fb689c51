/*
 * Exercises the JavaScript bridge of the full-screen web page while the app's HTTP goes through
 * the local GameBoxServer. The page is built with its extras, and the bridge is taken from the
 * WebView as registered under "android". One createShortcut call must leave exactly one pinned
 * shortcut carrying the given title and URL. Each of two later login calls must start
 * LoginActivity.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.ui.account.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.GameBoxServer;

/** The full-screen game page's JS createShortcut pins one shortcut named by the page's title; each login call opens the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class FullScreenJsBridgeTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Points the JVM HTTP proxy at the port that start(0) returns, so page and image requests
        // reach the local server instead of the network.
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    @Test
    public void createShortcutPinsTheTitle() throws Exception {
        String url = "http://u.sample-site.example/float.php/float/h5/101.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenWebViewActivity.class)
                .putExtra("url", url).putExtra("add_js", true).putExtra("full_s", true);
        FullScreenWebViewActivity page = Robolectric.buildActivity(FullScreenWebViewActivity.class, intent).setup().get();
        // Takes the very object the page registered under "android", so each call below goes
        // through the same path the page's script would use.
        FullScreenJsBridge bridge = (FullScreenJsBridge) shadowOf(page.webView).getJavascriptInterface("android");
        bridge.createShortcut("http://image.sample-site.example/game/101/icon.png", "仙侠奇缘", url);
        ShortcutManager shortcuts = page.getSystemService(ShortcutManager.class);
        // Pinning finishes asynchronously, so this loop runs the main looper and sleeps 10 ms per
        // round until a shortcut appears. With 400 rounds that is at least about 4 s before the
        // assertions run anyway.
        for (int i = 0; i < 400 && shortcuts.getPinnedShortcuts().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        // There must be exactly one shortcut, labelled with the title passed in and carrying the
        // page URL as its url extra so it can reopen the same page.
        assertEquals(1, pinned.size());
        assertEquals("仙侠奇缘", pinned.get(0).getShortLabel().toString());
        assertEquals(url, pinned.get(0).getIntent().getStringExtra("url"));

        // the page asks for the login screen again after the user left the first one
        for (int i = 0; i < 2; i++) {
            Thread.sleep(350); // LoginActivity drops a start within 300 ms of the last one
            bridge.login();
            // getNextStartedActivity removes the intent it returns, so the second pass checks a
            // fresh start rather than the first one again.
            assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
