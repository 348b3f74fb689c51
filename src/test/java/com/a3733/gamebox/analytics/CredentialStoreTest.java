/*
 * Robolectric test of CredentialStore's login history, kept in the app's local database through
 * DatabaseHelper. Before the test, and again mid-test, the DatabaseHelper singleton is cleared
 * through reflection, so the next getInstance opens the database file anew.
 */
package com.a3733.gamebox.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.core.DatabaseHelper;
import com.a3733.gamebox.util.Base64Utils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** Login history kept in the local database. */
@RunWith(RobolectricTestRunner.class)
public class CredentialStoreTest {

    /** Opens the database anew, as a restarted app does. */
    @Before
    public void openDatabase() throws Exception {
        // The helper opens its database with the utility library's context, which has to be set in
        // every test.
        Utils.init(RuntimeEnvironment.getApplication());
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static instance makes the next DatabaseHelper.getInstance build a new
        // helper.
        instance.set(null, null);
    }

    @Test
    public void savingAgainKeepsOneRowNewestFirstAndDeleteRemovesIt() throws Exception {
        CredentialStore store = CredentialStore.getInstance();
        assertFalse(store.hasLoginHistory());

        // Saving "alice" again updates her row and moves it to the front, and the empty username
        // is not stored. Four saves therefore leave 2 rows: alice, then bob.
        store.save("alice", "pw1", null);
        store.save("bob", "pw2", null);
        store.save("alice", "pw3", "http://image.sample-site.example/avatar/alice.png");
        store.save("", "pw4", null);
        // Closing and reopening shows that the rows come from the database file, not from a cached
        // helper.
        DatabaseHelper.getInstance().close();
        openDatabase();

        List<BeanUserLogin> history = store.getLoginHistory();
        assertEquals(2, history.size());
        assertEquals("alice", history.get(0).getUsername());
        assertEquals("bob", history.get(1).getUsername());
        // The stored password is Base64; decoding it gives the latest save's "pw3".
        assertEquals("pw3", Base64Utils.decodeBase64(history.get(0).getPassword()));
        // The avatar is read with raw SQL, because the bean has no getter for it.
        try (Cursor row = DatabaseHelper.getInstance().getReadableDatabase()
                .rawQuery("SELECT avatar FROM BEAN_USER_LOGIN WHERE username = ?", new String[]{"alice"})) {
            row.moveToFirst();
            assertEquals("http://image.sample-site.example/avatar/alice.png", row.getString(0));
        }

        // The delete goes by the bean read back from the database, and leaves only bob.
        store.getUserLoginDao().delete(history.get(0));
        history = store.getLoginHistory();
        assertEquals(1, history.size());
        assertEquals("bob", history.get(0).getUsername());
        store.getUserLoginDao().deleteAll();
        assertFalse(store.hasLoginHistory());
    }
}
