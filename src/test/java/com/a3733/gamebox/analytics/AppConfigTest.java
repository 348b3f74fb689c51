/*
 * Checks that AppConfig and AppConfig2 values persist: each test writes settings, calls restart,
 * then reads them again through the same instance.
 */
package com.a3733.gamebox.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.QueuedWork;

import com.a3733.gamebox.manager.AppConfig2;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/** Settings written by AppConfig / AppConfig2 as read back by a restarted app. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Flushes pending writes and drops the loaded preferences, so the next read comes from disk. */
    private static void restart() throws Exception {
        // Blocks until writes queued by apply have reached disk, so clearing the cache below loses
        // nothing.
        QueuedWork.waitToFinish();
        // The cache is a private static field of ContextImpl, reached by reflection.
        Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void rememberedLoginAndDeviceIdSurviveARestart() throws Exception {
        AppConfig config = AppConfig.getInstance();
        String uuid = config.getUuid();
        config.setRememberPassword(true);
        config.setLastLogin("alice", "p@ss 1");
        restart();

        // The device id read back is the stored one, not a new one.
        assertEquals(uuid, config.getUuid());
        assertEquals("alice", config.getUsername());
        assertEquals("p@ss 1", config.getPassword());
        assertTrue(config.isSavePassword());

        config.setRememberPassword(false);
        restart();
        assertEquals("alice", config.getUsername());
        // Turning remember-password off drops the stored password to empty but keeps the username.
        assertEquals("", config.getPassword());
    }

    @Test
    public void firstLaunchAndServerFlagsSurviveARestart() throws Exception {
        AppConfig2 config = AppConfig2.getInstance();
        assertTrue(config.isFirstLaunch());
        assertFalse(config.isGiftMode());

        config.setFirstLaunch(false);
        // Setting the first hide flag to 1 reads back as gift mode on.
        config.setHideFlags(1, 0, 0);
        restart();

        assertFalse(config.isFirstLaunch());
        assertTrue(config.isGiftMode());
    }
}
